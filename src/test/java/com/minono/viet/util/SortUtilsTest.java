/*
 * Checks that SortUtils.sort follows Vietnamese letter order, both for plain strings with a null
 * getter and for beans by a named getter.
 */
package com.minono.viet.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SortUtilsTest {

	/**
	 * Bean whose getName supplies the sort key in the second test.
	 */
	public static class Fruit {
		private String name;

		public Fruit(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	@Test
	public void sortsStringsInVietnameseOrder() {
		List data = new ArrayList(Arrays.asList("đào", "dừa", "ăn", "an", "ân", "bưởi"));
		SortUtils.sort(data, null);
		// a, ă and â come in that order before b, and đ follows d.
		assertEquals(Arrays.asList("an", "ăn", "ân", "bưởi", "dừa", "đào"), data);
	}

	@Test
	public void sortsBeansByTheGivenGetter() {
		Fruit dao = new Fruit("đào"), dua = new Fruit("dừa"), buoi = new Fruit("bưởi");
		List data = new ArrayList(Arrays.asList(dao, dua, buoi));
		SortUtils.sort(data, "getName");
		assertEquals(Arrays.asList(buoi, dua, dao), data);
	}
}
