/**
 * Places every bound type of this package in one XML namespace and qualifies their local elements
 * with it too.
 */
@XmlSchema(namespace = "http://zalbefen.uni-hildesheim.de/xmedia/sparql", elementFormDefault = XmlNsForm.QUALIFIED)
package de.zalbefen.runtime.files;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
