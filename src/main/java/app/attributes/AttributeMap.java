/*
 * Stores named attribute values in a map that starts empty and that callers can change directly.
 */
package app.attributes;

import common.AttributeSource;

import java.util.HashMap;

@Deprecated
public final class AttributeMap implements AttributeSource {
	/**
	 * Final fixes only the reference; callers can still add, replace or remove entries.
	 */
	public final HashMap<String, Object> values;
	
	
	public AttributeMap() {
		this.values = new HashMap<>();
	}
	
}
