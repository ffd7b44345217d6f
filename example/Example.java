/*
 * Shows the library in use: it stores and reads a value in the shared memory cache, sorts the
 * command-line arguments, then prints the current date and a formatted number.
 */
import com.minono.cache.Cache;
import com.minono.cache.MemoryCacheBuilder;
import com.minono.commons.DateUtils;
import com.minono.commons.NumberUtils;
import com.minono.viet.util.SortUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Example {

	public static void main(String[] args) throws Exception {
		Cache cache = MemoryCacheBuilder.getMemoryCache();
		cache.put("greeting", "xin chào");
		System.out.println(cache.get("greeting"));

		List words = new ArrayList(Arrays.asList(args));
		// A null getter name sorts the list's elements themselves, as the string case in
		// SortUtilsTest does.
		SortUtils.sort(words, null);
		System.out.println(words);

		System.out.println(DateUtils.format(new Date()));
		System.out.println(NumberUtils.format(1234567));
	}
}
