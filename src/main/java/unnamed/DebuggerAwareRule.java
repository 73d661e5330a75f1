/*
 * Wraps another JUnit rule and bypasses it when the JVM was started with a debugger flag, deciding
 * once at construction from the input arguments.
 */
package unnamed;

import java.lang.management.ManagementFactory;
import java.util.List;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class DebuggerAwareRule implements TestRule {

    private final TestRule delegate;

    private final boolean debugging;

    /**
     * Creates a DebuggerAwareRule that checks the running JVM's input
     * arguments for debugger flags
     *
     * @param delegate the delegate rule
     */
    public DebuggerAwareRule(TestRule delegate) {
        this(delegate, ManagementFactory.getRuntimeMXBean().getInputArguments());
    }

    /**
     * Taking the argument list lets callers supply their own flags instead of the running JVM's;
     * the flag is computed here and never changes afterward.
     */
    public DebuggerAwareRule(TestRule delegate, List<String> inputArguments) {
        this.delegate = delegate;
        this.debugging = hasDebugFlag(inputArguments);
    }

    /**
     * Matches the exact string "-Xdebug" or any argument beginning with "-agentlib:jdwp", such as
     * "-agentlib:jdwp=transport=dt_socket".
     */
    private static boolean hasDebugFlag(List<String> inputArguments) {
        return inputArguments.stream()
                .anyMatch(arg -> "-Xdebug".equals(arg)
                        || arg.startsWith("-agentlib:jdwp"));
    }

    public boolean isDebugging() {
        return this.debugging;
    }

    @Override
    public Statement apply(Statement statement, Description description) {
        if (this.debugging) {
            // Skip the delegate rule while a debugger is attached
            return statement;
        } else {
            return this.delegate.apply(statement, description);
        }
    }
}
