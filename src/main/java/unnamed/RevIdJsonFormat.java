package unnamed;

import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.googlecode.protobuf.format.JsonFormat;

import java.io.IOException;

public class RevIdJsonFormat extends JsonFormat {

  /**
   * Class used for outputting JSON.
   * Handles rewriting "id" and "rev" field names
   */
  public static class RevIdWriter extends JsonGenerator {
    public RevIdWriter(final Appendable output) {
      super(output);
    }

    // A printed "id" or "rev" and its closing quote, held until the next text tells a field name
    // (": " follows) from a string value.
    private final StringBuilder held = new StringBuilder();

    /**
     * Writes out the text, writing the field names "id" as "_id" and "rev" as "_rev".
     *
     * @param text the text to write out.
     * @throws java.io.IOException because the delegate Appendable methods throw
     */
    @Override
    public void print(final CharSequence text)
        throws IOException {
      // Field names "id" and "rev" are written with a leading underscore; the parser below maps
      // "_id" and "_rev" back, so both classes must change together to keep output readable by
      // this class.
      if (held.length() > 0 && held.charAt(held.length() - 1) != '"' && "\"".equals(text)) {
        held.append(text);
        return;
      }
      if (held.length() > 0) {
        // A string value that is exactly "id" or "rev" is written as it is.
        super.print(text.toString().startsWith(":") ? "_" + held : held);
        held.setLength(0);
      }
      if ("id".equals(text) || "rev".equals(text)) {
        held.append(text);
      } else {
        // All other text, braces included, passes through unchanged.
        super.print(text);
      }
    }
  }

  /**
   * Class used for parsing JSON.
   * Handles rewriting tokens "_id" and "_rev"
   */
  public static class IdRemappingParser extends Tokenizer {
    /**
     * Constructor that takes in the JSON text to walk over
     *
     * @param text the JSON text to walk over
     */
    public IdRemappingParser(final CharSequence text) {
      super(text);
    }

    /**
     * Only identifiers are remapped; string values read through other tokenizer calls keep "_id"
     * and "_rev" as written.
     */
    @Override
    public String consumeIdentifier() throws ParseException {
      String token = super.consumeIdentifier();
      // Maps "_id" back to the message field "id", reversing the mapping in RevIdWriter.
      if ("_id".equals(token)) {
        token = "id";
      } else if ("_rev".equals(token)) {
        token = "rev";
      }
      return token;
    }
  }

  /**
   * Outputs a JSON representation of the Protocol Message supplied into
   * the parameter output.
   *
   * @param message The message whose textual representation will be written
   * @param output  The output stream to write to
   * @throws IOException if writing to the Appendable throws an
   *                     IOException.
   */
  public static void writeMessageJson(final Message message, final Appendable output)
      throws IOException {
    // The generator must be a RevIdWriter, since the inherited print method writes field names
    // through it and that is where the renaming happens.
    final RevIdWriter generator = new RevIdWriter(output);
    // The inherited print emits only the fields, so the surrounding braces are written here.
    generator.print("{");
    print(message, generator);
    generator.print("}");
  }

  /**
   * Merges the JSON object in {@code input} into {@code builder}, resolving
   * extensions through {@code extensionRegistry}.
   *
   * @throws ParseException if {@code input} cannot be parsed
   */
  public static void parseJsonWithRegistry(final CharSequence input,
                                           final com.google.protobuf.ExtensionRegistry extensionRegistry,
                                           final Message.Builder builder)
      throws ParseException {
    // A plain Tokenizer would keep "_id" and "_rev" and fail to match the message fields.
    final Tokenizer parser = new IdRemappingParser(input);
    // Input must start with "{"; otherwise ParseException is thrown before any field is merged.
    parser.consume("{");
    // Reads fields until the closing brace; text after it is never read, and input that ends
    // before "}" makes the tokenizer throw.
    while (!parser.tryConsume("}")) {
      // Each call merges one field into builder, so fields already merged stay there if a later
      // one fails.
      mergeField(parser, extensionRegistry, builder);
    }
  }

  /**
   * Outputs a textual representation of {@code fields} to {@code output}.
   *
   * @throws IOException if writing to {@code output} fails
   */
  public static void writeUnknownFieldsJson(final UnknownFieldSet fields, final Appendable output)
      throws IOException {
    // Unknown fields go through the same renaming writer, so their output matches
    // writeMessageJson.
    final RevIdWriter generator = new RevIdWriter(output);
    generator.print("{");
    printUnknownFields(fields, generator);
    generator.print("}");
  }

  /**
   * Returns the JSON text of {@code message} as a String.
   */
  public static String toJsonString(final Message message) {
    try {
      final StringBuilder text = new StringBuilder();
      writeMessageJson(message, text);
      return text.toString();
    } catch (IOException e) {
      // StringBuilder.append does not throw IOException, so this catch only satisfies the checked
      // signature.
      throw new RuntimeException("Writing to a StringBuilder threw an IOException (should never happen).", e);
    }
  }

  /**
   * Returns the JSON text of the unknown fields {@code fields} as a String.
   */
  public static String unknownFieldsToJsonString(final UnknownFieldSet fields) {
    try {
      final StringBuilder text = new StringBuilder();
      writeUnknownFieldsJson(fields, text);
      return text.toString();
    } catch (IOException e) {
      // As in toJsonString, the catch exists only because writeUnknownFieldsJson declares
      // IOException.
      throw new RuntimeException("Writing to a StringBuilder threw an IOException (should never happen).", e);
    }
  }

  /**
   * Merges the JSON text in {@code input} into {@code builder}, using an
   * empty extension registry.
   *
   * @throws ParseException if {@code input} cannot be parsed
   */
  public static void mergeJsonFromSequence(final CharSequence input, final Message.Builder builder)
      throws ParseException {
    // With the empty registry, extension fields in the input cannot be resolved.
    parseJsonWithRegistry(input, com.google.protobuf.ExtensionRegistry.getEmptyRegistry(), builder);
  }

  /**
   * Reads {@code input} and merges its JSON text into {@code builder}, using an
   * empty extension registry.
   *
   * @throws IOException if reading {@code input} fails
   */
  public static void mergeJsonFromReadable(final Readable input, final Message.Builder builder)
      throws IOException {
    mergeJsonFromReadableWithRegistry(input, com.google.protobuf.ExtensionRegistry.getEmptyRegistry(), builder);
  }

  /**
   * Reads {@code input} into a string and merges its JSON text into
   * {@code builder}, resolving extensions through {@code extensionRegistry}.
   *
   * @throws IOException if reading {@code input} fails
   */
  public static void mergeJsonFromReadableWithRegistry(final Readable input,
                                                       final com.google.protobuf.ExtensionRegistry extensionRegistry,
                                                       final Message.Builder builder)
      throws IOException {
    // The whole Readable is read into memory before parsing begins.
    parseJsonWithRegistry(toStringBuilder(input), extensionRegistry, builder);
  }

}
