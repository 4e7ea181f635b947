/*
 * Implements the directory operations over a plain list held in the connection: create appends,
 * search scans the list for resources of the criteria's type whose filters all match, and update
 * and delete act on whatever search finds. Every operation goes through kept, so each needs a
 * connection this provider gave, and results are visible only within that connection.
 */
package com.fendenor.event.provider.example;

import com.fendenor.event.provider.Attribute;
import com.fendenor.event.provider.Features;
import com.fendenor.event.provider.Filter;
import com.fendenor.event.provider.ProviderConnection;
import com.fendenor.event.provider.ProviderException;
import com.fendenor.event.provider.Resource;
import com.fendenor.event.provider.SearchCriteria;
import com.fendenor.event.provider.constants.SCAConstants;
import com.fendenor.event.provider.iam.SCAProviderSPI;

import java.util.List;
import java.util.UUID;
import java.util.Vector;

/**
 * Example IAM provider, written as a library user would: it keeps resources in memory, in the
 * connection it gives.
 *
 */
public class MemorySCAProvider implements SCAProviderSPI {

	/**
	 * This provider's connection: the resources it keeps
	 */
	static class MemoryConnection implements ProviderConnection {
		final List<Resource> resources = new Vector<>();
	}

	@Override
	public String getName() {
		return "MemoryDirectory";
	}

	@Override
	public List<Attribute> getInitialisationAttributes() {
		List<Attribute> attributes = new Vector<>();
		attributes.add(new Attribute(SCAConstants.IDP_NAME, getName(), true, Attribute.Type.String, false));
		return attributes;
	}

	@Override
	public ProviderConnection getConnection(List<Attribute> config, boolean async) {
		return new MemoryConnection();
	}

	@Override
	public List<Features.Capability> getCapabilities() {
		List<Features.Capability> capabilities = new Vector<>();
		capabilities.add(Features.AuthenticatorCapability.CREATE);
		capabilities.add(Features.AuthenticatorCapability.UPDATE);
		capabilities.add(Features.AuthenticatorCapability.DELETE);
		capabilities.add(Features.AuthenticatorCapability.SEARCH);
		return capabilities;
	}

	@Override
	public Resource create(ProviderConnection connection, Resource resource) throws ProviderException {
		if (resource.getId() == null) {
			// Only a missing id is filled with a random UUID; a given id is kept, and the same
			// object is stored, so creating it a second time adds a second entry.
			resource.setId(UUID.randomUUID().toString());
		}
		kept(connection).add(resource);
		return resource;
	}

	@Override
	public Resource update(ProviderConnection connection, Resource resource, SearchCriteria search)
			throws ProviderException {
		List<Resource> found = search(connection, search);
		if (found.isEmpty()) {
			// With no match, update acts as create, so it never fails for lack of a target.
			return create(connection, resource);
		}
		// The replacement takes the first match's id and ends up at the end of the list; every
		// other match is removed too, so two matches become one entry.
		resource.setId(found.get(0).getId());
		kept(connection).removeAll(found);
		kept(connection).add(resource);
		return resource;
	}

	@Override
	public void delete(ProviderConnection connection, SearchCriteria search) throws ProviderException {
		List<Resource> found = search(connection, search);
		if (found.isEmpty()) {
			// Unlike update, a delete that matches nothing is an error.
			throw new ProviderException(ProviderException.ResourceErrorCode.RESOURCE_NOT_FOUND, false);
		}
		kept(connection).removeAll(found);
	}

	@Override
	public List<Resource> search(ProviderConnection connection, SearchCriteria search) throws ProviderException {
		List<Resource> found = new Vector<>();
		for (Resource resource : kept(connection)) {
			// Start index and count in the criteria are not read, so every match is returned in
			// list order.
			if (resource.getResourceType().equals(search.getResourceType()) && matches(resource, search.getFilters())) {
				found.add(resource);
			}
		}
		return found;
	}

	private static boolean matches(Resource resource, List<Filter> filters) {
		for (Filter filter : filters) {
			String field = null;
			if (filter.getName().equals(SCAConstants.USER_EXTERNAL_ID)) {
				field = resource.getOwner();
			} else if (filter.getName().equals("Id")) {
				field = resource.getId();
			}
			// All filters must hold; only the owner, for the SCAConstants.USER_EXTERNAL_ID name,
			// and the id, for "Id", can be compared, and the operation is not read. Any other name
			// leaves field null and fails, so an owner filter for user-1 plus a status filter
			// matches nothing, while an empty filter list matches every resource.
			if (field == null || !field.equals(filter.getValue())) {
				return false;
			}
		}
		return true;
	}

	private static List<Resource> kept(ProviderConnection connection) throws ProviderException {
		if (!(connection instanceof MemoryConnection)) {
			throw new ProviderException(ProviderException.ConnectionErrorCode.CONNECTION_WRAPPED_INCORRECT, false);
		}
		return ((MemoryConnection) connection).resources;
	}
}
