/*
 * Describes one search condition as a field name, an operation and a string value, all fixed at
 * construction; providers read them to decide which resources a SearchCriteria matches.
 */
package com.fendenor.event.provider;

/**
 * One condition of a SearchCriteria: a field name, an operation and the value to compare with
 *
 */
public class Filter {
	/**
	 * Comparison between the field and the value
	 */
	public enum Operation {
		/**
		 * The only operation declared, so each filter is an equality test.
		 */
		Equals
	}

	protected String name;
	protected Operation operation;
	protected String value;

	public Filter(String name, Operation operation, String value) {
		this.name = name;
		this.operation = operation;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Operation getOperation() {
		return operation;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return "Filter [name=" + name + ", operation=" + operation + ", value=" + value + "]";
	}
}
