// Stand-in for the maker's ad library "more apps" screen (no registry serves it): a plain Activity.
package com.zenbevia.adv;

import android.app.Activity;

public class ZenbeviaAppActivity extends Activity {
}
