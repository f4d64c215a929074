// Stand-in for CyberLink UPnP's action (see ControlPoint.java): postControlAction sends the
// arguments set, in their order, as a SOAP request to the service's control URL and keeps the
// arguments of the answer.
package org.cybergarage.upnp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds a SOAP envelope from the arguments in the order they were set, posts it to the service's
 * control URL, and copies each element of the answer back into the same map; unlike CyberLink,
 * whose setArgumentValue sets only arguments the service description declares, this stub accepts
 * any name.
 */
public class Action {
    private final Service service;
    private final String name;
    private final Map<String, String> arguments = new LinkedHashMap<>();

    Action(Service service, String name) {
        this.service = service;
        this.name = name;
    }

    public void setArgumentValue(String argName, String value) {
        arguments.put(argName, value);
    }

    public void setArgumentValue(String argName, int value) {
        setArgumentValue(argName, Integer.toString(value));
    }

    /** The argument's value: what the answer gave, else what was set; null when neither. */
    public String getArgumentValue(String argName) {
        return arguments.get(argName);
    }

    /** True when the device answered the action with success. */
    public boolean postControlAction() {
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>"
                + "<u:" + name + " xmlns:u=\"" + service.getServiceType() + "\">");
        for (Map.Entry<String, String> argument : arguments.entrySet()) {
            body.append('<').append(argument.getKey()).append('>').append(escape(argument.getValue()))
                    .append("</").append(argument.getKey()).append('>');
        }
        body.append("</u:").append(name).append("></s:Body></s:Envelope>");
        try {
            HttpURLConnection connection = (HttpURLConnection) service.getControlURL().openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            connection.setRequestProperty("SOAPACTION", "\"" + service.getServiceType() + "#" + name + "\"");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return false;
            NodeList answers = Xml.parse(connection.getInputStream()).getElementsByTagNameNS("*", name + "Response");
            if (answers.getLength() == 0) return false;
            NodeList values = answers.item(0).getChildNodes();
            for (int i = 0; i < values.getLength(); i++) {
                Node value = values.item(i);
                if (value instanceof Element) arguments.put(value.getLocalName(), value.getTextContent());
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
