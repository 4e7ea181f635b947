/*
 * Base for resources that providers keep, holding an id, metadata, the owner and related
 * resources; the constructor fixes everything except the id, which a provider may assign later
 * through setId, as the in-memory directory does when a new resource arrives without one.
 */
package com.fendenor.event.provider;

import java.util.List;

/**
 * Generic resource kept by a provider, such as an Authenticator or an Event
 *
 */
public abstract class Resource extends Entity {
	protected String id;
	protected Meta meta;
	protected String owner;
	/**
	 * Related resources, stored as given
	 */
	protected List<Resource> resources;

	public Resource(String id, Meta meta, String owner, List<Resource> resources) {
		this.id = id;
		this.meta = meta;
		this.owner = owner;
		this.resources = resources;
	}

	public String getId() {
		return id;
	}

	/**
	 * Lets a provider give the resource an id when it keeps it
	 */
	public void setId(String id) {
		this.id = id;
	}

	public Meta getMeta() {
		return meta;
	}

	public String getOwner() {
		return owner;
	}

	public List<Resource> getResources() {
		return resources;
	}
}
