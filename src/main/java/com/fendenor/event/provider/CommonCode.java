/*
 * Holds one code text fixed at construction and returns it from toString, which is how subclass
 * codes print and compare as text.
 */
package com.fendenor.event.provider;

/**
 * Base of every code held in Features and of the error codes of ProviderException
 * 
 * The code is kept as written and given back by toString.
 */
public abstract class CommonCode {
	private final String code;

	protected CommonCode(String code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return code;
	}
}
