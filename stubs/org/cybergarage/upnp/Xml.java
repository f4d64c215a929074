// Part of the stand-in for CyberLink UPnP (see ControlPoint.java): reads the XML the devices send.
package org.cybergarage.upnp;

import java.io.InputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class Xml {
    private Xml() {}

    static Element parse(InputStream in) throws Exception {
        try (InputStream stream = in) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(stream).getDocumentElement();
        }
    }

    /** The text of the first element below parent with that local name, or "" without one. */
    static String text(Element parent, String name) {
        NodeList list = parent.getElementsByTagNameNS("*", name);
        return list.getLength() == 0 ? "" : list.item(0).getTextContent().trim();
    }
}
