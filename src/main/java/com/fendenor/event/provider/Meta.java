package com.fendenor.event.provider;

/**
 * Metadata of a resource, handed to the resource constructors
 *
 */
public class Meta {
}
