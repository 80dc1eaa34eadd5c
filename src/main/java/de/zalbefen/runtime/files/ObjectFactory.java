/*
 * JAXB registry that builds the bound types of this package: plain Queries and Query instances,
 * and a JAXBElement that wraps a Queries as the element named queries in the package namespace.
 */
package de.zalbefen.runtime.files;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Queries_QNAME = new QName("http://zalbefen.uni-hildesheim.de/xmedia/sparql", "queries");


    public ObjectFactory() {
    }

    public Queries createQueries() {
        return new Queries();
    }

    @XmlElementDecl(namespace = "http://zalbefen.uni-hildesheim.de/xmedia/sparql", name = "queries")
    public JAXBElement<Queries> createQueries(Queries value) {
        // A null scope makes this a global element declaration, so the wrapped Queries can act as
        // the root of a document.
        return new JAXBElement<Queries>(_Queries_QNAME, Queries.class, null, value);
    }

    public Query createQuery() {
        return new Query();
    }

}
