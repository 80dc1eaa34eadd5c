package de.zalbefen.runtime.files;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The child query elements are read and written straight through the field, with no setter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queries", propOrder = { "query" })
public class Queries {

	// Stays null until first read, or until JAXB fills it while unmarshalling.
	protected java.util.List<Query> query;

	/**
	 * Gets the value of the query property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the query property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getQuery().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Query }
	 * 
	 * 
	 */
	public java.util.List<Query> getQuery() {
		// Lazy creation means getQuery never returns null, even when the document has no query
		// elements.
		if (query == null) {
			query = new java.util.ArrayList<Query>();
		}
		return this.query;
	}

}
