package de.zalbefen.runtime.files;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "query", propOrder = {})
public class Query {

	// The required flag goes into the schema, so implementation must appear as a child element.
	@XmlElement(required = true)
	protected String implementation;
	// id is read from an attribute of the query element, not from a child element.
	@XmlAttribute(required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String id;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		// May be null when the object was built through the factory and id was never set.
		return id;
	}

	/**
	 * Gets the value of the implementation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getImplementation() {
		return implementation;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Sets the value of the implementation property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setImplementation(String value) {
		this.implementation = value;
	}

}
