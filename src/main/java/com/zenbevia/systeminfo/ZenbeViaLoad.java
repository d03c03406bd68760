/*
 * Public holder for three float values given in order to the constructor.
 */
package com.zenbevia.systeminfo;

public class ZenbeViaLoad {
	public float one;
	public float five;
	public float fifteen;
	public ZenbeViaLoad(float load_one, float load_five, float load_fifteen) {
		one = load_one;
		five = load_five;
		fifteen = load_fifteen;
	}
}
