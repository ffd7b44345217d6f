/*
 * Thin wrapper over a log4j Logger: debug and info messages are passed on only when that level is
 * enabled, while warn and error always reach the logger.
 */
package com.minono.commons;

import org.apache.log4j.Logger;

public class Log{
	private Logger log = null;
	public Log(Logger logger) {
		this.log = logger;		
	}
	
	public void warn(String msg) {
		log.warn(msg);
	}

	/**
	 * Exception variants log only the exception's class before the message, e.g. "class
	 * java.io.IOException: msg"; no stack trace is written.
	 */
	public void warn(Exception e, String msg) {			
		warn(new StringBuffer().append(e.getClass()).append(": ").append(msg).toString());
	}
	public void error(String msg) {
		log.error(msg);
	}

	public void error(Exception e, String msg) {			
		error(new StringBuffer().append(e.getClass()).append(": ").append(msg).toString());
	}

	public void info(String msg) {
		if( log.isInfoEnabled()) log.info(msg);
	}
	public void debug(String msg) {
		if( log.isDebugEnabled()) log.debug(msg);
	}
	public void debug(Exception e, String msg) {			
		if( log.isDebugEnabled()) 
			log.debug(new StringBuffer().append(e.getClass()).append(": ").append(msg).toString());
	}
	
	public boolean isInfoEnabled() {
		return log.isInfoEnabled();
	}
	public boolean isDebugEnabled(){
		return log.isDebugEnabled();
	}	
}
