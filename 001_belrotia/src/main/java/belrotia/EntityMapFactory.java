package belrotia;

import com.belrotia.util.extraction.segmentation.csd.SegmentationSettings;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Builds the map from entity names to their replacement texts: the predefined XML entities and the entries of the
 * entity conversion file of the settings (a properties file of lines {@code name=replacement}).
 */
public final class EntityMapFactory {

    private EntityMapFactory() {
    }

    public static Map<String, String> create(SegmentationSettings settings) {
        final Map<String, String> entities = new HashMap<String, String>();
        entities.put("amp", "&");
        entities.put("lt", "<");
        entities.put("gt", ">");
        entities.put("quot", "\"");
        entities.put("apos", "'");
        // File entries are put after the predefined ones, so a file line amp=... replaces the
        // predefined text.
        if (settings.entityConversionFile() != null) {
            final Properties conversions = new Properties();
            try (Reader reader = new InputStreamReader(new FileInputStream(settings.entityConversionFile()),
                    settings.entityConversionEncoding())) {
                // Properties.load reads # and ! lines as comments and unescapes backslash
                // sequences.
                conversions.load(reader);
            } catch (IOException e) {
                // An unreadable file fails the whole creation. There is no fallback to only the
                // predefined entities.
                throw new IllegalArgumentException("Cannot read the entity conversion file "
                        + settings.entityConversionFile(), e);
            }
            for (String name : conversions.stringPropertyNames()) {
                entities.put(name, conversions.getProperty(name));
            }
        }
        return entities;
    }
}
