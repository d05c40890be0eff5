package stubs.cloud;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * JSON helpers of the cloud controller / IAM stand-in ({@link CloudStandIn}), used by its route files, tests and
 * the example.
 */
public final class CloudJson
{
    private CloudJson()
    {
    }

    /** A field as text; null when the node or field is absent or JSON null. */
    public static String text(JsonNode node, String field)
    {
        JsonNode value = node == null ? null : node.get(field);
        return value == null || value.isNull() ? null : value.asText();
    }

    /** A numeric field; null when absent or JSON null; 400 when not a number. */
    public static Integer integer(JsonNode node, String field)
    {
        JsonNode value = node == null ? null : node.get(field);
        if (value == null || value.isNull())
        {
            return null;
        }
        if (!value.canConvertToInt() && !(value.isTextual() && value.asText().matches("-?\\d+")))
        {
            throw CloudStandIn.badRequest(field + " is not a number: " + value);
        }
        return value.asInt();
    }

    public static boolean blank(String value)
    {
        return value == null || value.trim().isEmpty();
    }

    /** Puts a text field unless the value is null. */
    public static void putIfNotNull(ObjectNode node, String field, String value)
    {
        if (value != null)
        {
            node.put(field, value);
        }
    }

    /**
     * Whether an object is in the scope a URL names: true when the value is null, the object has no such field, or
     * the field equals the value.
     */
    public static boolean inScope(ObjectNode object, String field, String value)
    {
        String own = text(object, field);
        return value == null || own == null || own.equals(value);
    }

    /** A new object with only the given fields of {@code source} that are present. */
    public static ObjectNode pick(ObjectNode source, String... fields)
    {
        ObjectNode picked = source.objectNode();
        for (String field : fields)
        {
            if (source.has(field))
            {
                picked.set(field, source.get(field).deepCopy());
            }
        }
        return picked;
    }

    /** Copies the given fields of {@code source} that are present and not null into {@code target}. */
    public static void copy(ObjectNode target, JsonNode source, String... fields)
    {
        for (String field : fields)
        {
            JsonNode value = source == null ? null : source.get(field);
            if (value != null && !value.isNull())
            {
                target.set(field, value.deepCopy());
            }
        }
    }

    /** Copies every field of {@code source} that is not null and not one of {@code except} into {@code target}. */
    public static void merge(ObjectNode target, ObjectNode source, List<String> except)
    {
        Iterator<Map.Entry<String, JsonNode>> fields = source.fields();
        while (fields.hasNext())
        {
            Map.Entry<String, JsonNode> field = fields.next();
            if (!field.getValue().isNull() && !except.contains(field.getKey()))
            {
                target.set(field.getKey(), field.getValue().deepCopy());
            }
        }
    }

    /** The {@code limit} objects from offset {@code start} (null start = 0, null or negative limit = all). */
    public static List<ObjectNode> page(List<ObjectNode> all, Integer start, Integer limit)
    {
        int from = start == null ? 0 : Math.max(0, start);
        int to = limit == null || limit < 0 ? all.size() : (int) Math.min((long) from + limit, all.size());
        return from >= to ? new ArrayList<ObjectNode>() : new ArrayList<ObjectNode>(all.subList(from, to));
    }

    /** Case-insensitive "contains"; true when the needle is blank. */
    public static boolean contains(String haystack, String needle)
    {
        return blank(needle) || haystack != null && haystack.toLowerCase().contains(needle.toLowerCase());
    }
}
