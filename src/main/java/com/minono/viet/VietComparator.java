package com.minono.viet;

import com.minono.commons.ClassUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Class này vừa dùng để sort đối tượng kiểu String vừa dùng để sort list đối
 * tượng mà không cần đối tượng được sort phải imlement lớp Comparable
 * 
 */
public class VietComparator implements Comparator {

	private String getMethodName = null;

	// Sử dụng chung một instance cho tất cả
	private static Collator primary;

	/**
	 * Collator is shared across instances and created lazily on first construction; the null check
	 * is unsynchronized, so concurrent first construction may create it more than once.
	 */
	public VietComparator(String getMethodName) {
		this.getMethodName = getMethodName;
		if (primary == null) {
			primary = Collator.getInstance(new Locale("vi"));
		}
	}

	public int compare(Object o1, Object o2) {

		// Đối tượng thực tế dùng để sort.
		Object first = null;
		Object second = null;

		// Nếu obj là kiểu String thì so sánh trực tiếp
		if (o1 instanceof String) {
			first = o1;
			second = o2;
		} else {
			// Lấy method theo tên để lấy giá trị cần so sánh
			Method method = ClassUtils.getMethod(o1.getClass(),
					this.getMethodName);
			// The getter is looked up on o1's class only, then invoked on o2 as well.
			if (method != null) {
				try {
					// Lấy lần lượt giá trị của hai đối tượng
					first = method.invoke(o1, (Object[]) null);
					second = method.invoke(o2, (Object[]) null);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e);
				}
			}
		}

		// Chỉ sort khi cả hai khác null
		if (first != null && second != null) {
			return (first instanceof String) ? primary.compare(first, second) : ((Comparable) first).compareTo(second);
		}
		return 0;
	}
}
