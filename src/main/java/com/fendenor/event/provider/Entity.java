package com.fendenor.event.provider;

/**
 * Generic Entity resource
 *
 */
public abstract class Entity implements IResourceType {
	/**
	 * Prefix for resource type strings; Event appends its name to get "urn:fendenor:iam:Event".
	 */
	protected static final String BASE_URN = "urn:fendenor:iam:";
}
