/*
 * Sends a log4j logger at INFO level into a StringWriter and wraps it in Log, so each test reads
 * exactly what Log writes.
 */
package com.minono.commons;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Before;
import org.junit.Test;

public class LogTest {

	private StringWriter out = new StringWriter();
	private Log log;

	@Before
	public void setUp() {
		Logger logger = Logger.getLogger(LogTest.class.getName());
		// getLogger returns the same logger on every run, so old appenders are removed; without
		// additivity, messages stay off parent appenders.
		logger.removeAllAppenders();
		logger.setAdditivity(false);
		logger.setLevel(Level.INFO);
		logger.addAppender(new WriterAppender(new SimpleLayout(), out));
		log = new Log(logger);
	}

	@Test
	public void warnWritesExceptionClassAndMessage() {
		log.warn(new IllegalStateException("ignored"), "boom");
		// The expected line holds the exception's class and the given message, but not the
		// exception's own message.
		assertEquals("WARN - class java.lang.IllegalStateException: boom", out.toString().trim());
	}

	@Test
	public void debugWritesNothingAtInfoLevel() {
		log.debug("hidden");
		log.debug(new IllegalStateException(), "hidden");
		assertEquals("", out.toString());
	}
}
