package com.minono.commons;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class ClassUtils {

	private static Log log = new Log(Logger.getLogger(ClassUtils.class.getName()));

	/**
	 * The name and arg types follow Class.getMethod, so only public methods, including inherited
	 * ones, are found.
	 */
	@SuppressWarnings("unchecked")
	public static Method getMethod(
			final Class iClass //The class in which we are searching for the method.
			, final String findingMethod //The name of the method we are searching for.
			, final Class[] findingClassArgs //The classes of the parameters we are searching for
		) {

		Method m= null;
		try {
			// A null argument array is passed on, and getMethod treats it as a method with no
			// parameters.
			if(findingClassArgs != null)
				m = iClass.getMethod(findingMethod, findingClassArgs);
			else
				m = iClass.getMethod(findingMethod, null);
		} catch (NoSuchMethodException e1) {
			System.out.println("If a matching method is not found or if the name is '<init>' or '<clinit>'.");
			log.debug(e1, new StringBuffer("If a matching method ").append(findingMethod).append(" is not found or if the name is '<init>' or '<clinit>'.").toString());
			log.debug(e1, new StringBuffer("findingClassArgs= ").append( findingClassArgs ).toString());

		} catch (NullPointerException e2) {
			System.out.println("If name is null");
			log.debug(e2, "If name is null");

		} catch (SecurityException e3) {
			System.out.println("If access to the information is denied.");
			log.debug(e3, "If access to the information is denied.");
		}

		return m;
	}

	@SuppressWarnings("unchecked")
	public static Method getMethod(
			final Class iClass //The class in which we are searching for the method.
			, final String findingMethod //The name of the method we are searching for.
		) {

		return getMethod(iClass, findingMethod, null);
	}

	/**
	 * Returns null for a null object instead of throwing.
	 */
	public static Class getClass(Object obj) {
		return obj==null ? null: obj.getClass();
	}

}
