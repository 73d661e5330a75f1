/*
 * Tests a protobuf JSON format that writes the id and rev fields as _id and _rev, and a JUnit rule
 * that bypasses its delegate when the JVM arguments show a debugger. The message type is built at
 * runtime from a descriptor, so no generated classes are needed.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.googlecode.protobuf.format.JsonFormat;
import java.util.Arrays;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class ProtoJunitPiecesTest {
    /**
     * Every field is a string with the given name and field number.
     */
    private static FieldDescriptorProto field(String name, int n) {
        return FieldDescriptorProto.newBuilder().setName(name).setNumber(n)
                .setType(FieldDescriptorProto.Type.TYPE_STRING).build();
    }

    @Test
    public void writesIdAndRevWithUnderscoreAndReadsThemBack() throws Exception {
        DescriptorProto doc = DescriptorProto.newBuilder().setName("Doc")
                .addField(field("id", 1)).addField(field("rev", 2)).addField(field("name", 3)).build();
        // Builds the file descriptor with no dependencies and picks out its single message type.
        Descriptor d = FileDescriptor.buildFrom(
                FileDescriptorProto.newBuilder().setName("doc.proto").addMessageType(doc).build(),
                new FileDescriptor[0]).findMessageTypeByName("Doc");
        DynamicMessage msg = DynamicMessage.newBuilder(d).setField(d.findFieldByName("id"), "x1")
                .setField(d.findFieldByName("rev"), "1-a").setField(d.findFieldByName("name"), "n").build();

        String json = RevIdJsonFormat.toJsonString(msg);
        // Only id and rev gain the underscore; other fields keep their names, and the order
        // follows the field numbers.
        assertEquals("{\"_id\": \"x1\",\"_rev\": \"1-a\",\"name\": \"n\"}", json);
        DynamicMessage.Builder back = DynamicMessage.newBuilder(d);
        // Parsing the output back into an empty builder must restore an equal message.
        RevIdJsonFormat.mergeJsonFromSequence(json, back);
        assertEquals(msg, back.build());
        // String values that look like field names, together with an unset id, show that renaming
        // acts on field names only and that absent fields are left out.
        DynamicMessage values = DynamicMessage.newBuilder(d).setField(d.findFieldByName("rev"), "rev")
                .setField(d.findFieldByName("name"), "id").build();
        json = RevIdJsonFormat.toJsonString(values);
        assertEquals("{\"_rev\": \"rev\",\"name\": \"id\"}", json);
        back = DynamicMessage.newBuilder(d);
        RevIdJsonFormat.mergeJsonFromSequence(json, back);
        assertEquals(values, back.build());

        try {
            // Input missing its opening brace must be rejected with a ParseException.
            RevIdJsonFormat.mergeJsonFromSequence("\"_id\": \"x\"}", DynamicMessage.newBuilder(d));
            fail();
        } catch (JsonFormat.ParseException expected) {
        }
    }

    @Test
    public void debuggerAwareRuleSkipsDelegateOnlyUnderDebugger() {
        // Two distinct statements let assertSame tell whether the delegate ran, since the delegate
        // always returns wrapped.
        Statement base = new Statement() { @Override public void evaluate() {} };
        Statement wrapped = new Statement() { @Override public void evaluate() {} };
        TestRule delegate = (s, desc) -> wrapped;
        Description desc = Description.createTestDescription(getClass(), "t");
        // Both the -Xdebug flag and a jdwp agent count as debugging when they appear alongside an
        // unrelated -Xmx argument.
        for (String arg : new String[] {"-Xdebug", "-agentlib:jdwp=transport=dt_socket,server=y"}) {
            DebuggerAwareRule rule = new DebuggerAwareRule(delegate, Arrays.asList("-Xmx1g", arg));
            assertTrue(rule.isDebugging());
            // Under a debugger the base statement comes back untouched.
            assertSame(base, rule.apply(base, desc));
        }
        // -Xdebugx does not count as debugging, so the delegate's statement is returned.
        DebuggerAwareRule rule = new DebuggerAwareRule(delegate, Arrays.asList("-Xmx1g", "-Xdebugx"));
        assertFalse(rule.isDebugging());
        assertSame(wrapped, rule.apply(base, desc));
    }
}
