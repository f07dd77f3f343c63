/*
 * Parses "element@attribute" texts into a context element pattern and an attribute name. It splits
 * at the last '@', hands the element part to ContextElementParser, and raises
 * IllegalArgumentException for invalid input.
 */
package belrotia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An attribute whose value is extracted as text, written {@code element@attribute}, e.g. {@code img@alt} or
 * {@code a[class=ext]@title}.
 */
public class AttributeTemplate {
    private final ContextElement element;
    private final String attribute;

    public AttributeTemplate(ContextElement element, String attribute) {
        this.element = element;
        this.attribute = attribute;
    }

    public static AttributeTemplate parse(String text) {
        final int at = text.lastIndexOf('@');
        if (at <= 0 || text.substring(at + 1).trim().isEmpty()) {
            throw new IllegalArgumentException("Invalid attribute template (element@attribute): " + text);
        }
        return new AttributeTemplate(ContextElementParser.parse(text.substring(0, at)), text.substring(at + 1).trim());
    }

    /**
     * Keeps the order of the texts; the first invalid text throws, so no partial result comes
     * back.
     */
    public static Collection<AttributeTemplate> parseAll(List<String> texts) {
        final List<AttributeTemplate> result = new ArrayList<AttributeTemplate>();
        for (String text : texts) {
            result.add(parse(text));
        }
        return result;
    }

    public ContextElement getElement() {
        return element;
    }

    public String getAttribute() {
        return attribute;
    }
}
