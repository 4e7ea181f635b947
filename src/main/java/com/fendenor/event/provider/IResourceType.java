package com.fendenor.event.provider;

/**
 * Base interface for classes where resource type is defined
 * 
 *
 */
public interface IResourceType {
	/**
	 * returns resource type, user, authenticator ...
	 */
	String getResourceType();
}
