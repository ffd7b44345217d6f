/*
 * Sorts the list in place with VietComparator, keyed by the named no-argument method's result.
 */
package com.minono.viet.util;

import com.minono.viet.VietComparator;

import java.util.Collections;
import java.util.List;

public class SortUtils {

	public static void sort(List data, String getMethodName) {
		// Pairs with a null key compare as equal, and the stable sort keeps their order.
		Collections.sort(data, new VietComparator(getMethodName));
		
	}
}
