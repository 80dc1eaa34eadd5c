/*
 * Checks that query files in the sparql namespace map onto Queries and Query objects through the
 * JAXB classes of ObjectFactory, both when parsed from text and when written and parsed again;
 * both tests compare a flattened id=implementation list, so order and content are checked
 * together.
 */
package de.zalbefen.runtime.files;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.Test;

public class QueriesFileTest {

	/**
	 * Elements must carry this namespace for the unmarshaller to map them onto the generated
	 * classes.
	 */
	private static final String NS = "http://zalbefen.uni-hildesheim.de/xmedia/sparql";

	private final ObjectFactory factory = new ObjectFactory();

	private Queries read(String xml) throws Exception {
		JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
		// The root comes back wrapped in a JAXBElement, so its value is cast to Queries; any other
		// root type fails with ClassCastException.
		return (Queries) ((JAXBElement<?>) context.createUnmarshaller().unmarshal(new StringReader(xml))).getValue();
	}

	private static String idsAndImplementations(Queries queries) {
		StringBuilder text = new StringBuilder();
		for (Query query : queries.getQuery()) {
			text.append(query.getId()).append('=').append(query.getImplementation()).append(';');
		}
		return text.toString();
	}

	@Test
	public void readsQueriesInOrder() throws Exception {
		Queries queries = read("<queries xmlns=\"" + NS + "\">"
				+ "<query id=\"all\"><implementation>SELECT * WHERE { ?s ?p ?o }</implementation></query>"
				+ "<query id=\"types\"><implementation>SELECT ?t WHERE { ?s a ?t }</implementation></query>"
				+ "</queries>");
		assertEquals("all=SELECT * WHERE { ?s ?p ?o };types=SELECT ?t WHERE { ?s a ?t };",
				idsAndImplementations(queries));
	}

	@Test
	public void writesQueriesThatReadBackTheSame() throws Exception {
		Queries queries = factory.createQueries();
		Query query = factory.createQuery();
		query.setId("count");
		query.setImplementation("SELECT (COUNT(*) AS ?n) WHERE { ?s ?p ?o }");
		queries.getQuery().add(query);
		StringWriter xml = new StringWriter();
		// The list is wrapped by the factory before marshalling, giving the JAXBElement root that
		// read expects.
		JAXBContext.newInstance(ObjectFactory.class).createMarshaller().marshal(factory.createQueries(queries), xml);
		assertEquals(idsAndImplementations(queries), idsAndImplementations(read(xml.toString())));
	}
}
