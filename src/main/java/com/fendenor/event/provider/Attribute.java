/*
 * Carries one named setting or credential value with its declared type and its required and
 * confidential flags, as providers list them in getInitialisationAttributes; the constructor sets
 * every field as given, with no checks, and the fields are only read after that.
 */
package com.fendenor.event.provider;

/**
 * A named value, such as a credential of an Authenticator or a setting a provider requires to
 * be initialised
 *
 */
public class Attribute {
	/**
	 * Type of the value
	 */
	public enum Type {
		/**
		 * The only type declared; the value itself stays an Object and is not checked against it.
		 */
		String
	}

	protected String name;
	protected Object value;
	protected boolean required;
	protected Type type;
	protected boolean confidential;

	public Attribute(String name, Object value, boolean required, Type type, boolean confidential) {
		this.name = name;
		this.value = value;
		this.required = required;
		this.type = type;
		this.confidential = confidential;
	}

	public String getName() {
		return name;
	}

	/**
	 * Value as given
	 */
	public Object getValue() {
		return value;
	}

	public boolean isRequired() {
		return required;
	}

	public Type getType() {
		return type;
	}

	public boolean isConfidential() {
		return confidential;
	}

	@Override
	public String toString() {
		return "Attribute [name=" + name + ", value=" + value + ", type=" + type
		 + ", required=" + required + ", confidential=" + confidential + "]";
	}
}
