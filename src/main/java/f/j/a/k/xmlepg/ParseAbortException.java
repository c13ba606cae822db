package f.j.a.k.xmlepg;

import org.xml.sax.SAXException;

/**
 * Thrown from XmlEpgParser.startElement to stop parsing once the EPG load is cancelled.
 */
public class ParseAbortException extends SAXException {
}
