/*
 * Tests JGit helpers in temporary repositories. They cover a command base that stores credentials,
 * a timeout and a transport callback and can apply or copy them. They also cover attribute lookup
 * for paths in the work tree and at a commit, the default stream factory and its replaceable
 * singleton, and an object sink that ignores its input. Each test creates its own repository under
 * the TemporaryFolder rule, which removes it afterwards.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.TransportConfigCallback;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.transport.CredentialsProvider;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.transport.UsernamePasswordCredentialsProvider;
import org.eclipse.jgit.util.TemporaryBuffer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JgitPiecesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Minimal concrete command whose call does nothing, so only the inherited setters, applyTo and
     * copyTo are exercised.
     */
    static class Cmd extends AbstractRequestBuilder<Cmd, Void> {
        Cmd(Repository repo) { super(repo); }
        @Override public Void call() { return null; }
    }

    private static void write(File f, String text) throws IOException {
        // Creates parent directories first so that nested paths such as sub/b.bin can be written.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void commandAppliesCredentialsTimeoutCallbackAndCopiesThem() throws Exception {
        try (Git git = Git.init().setDirectory(tmp.newFolder("repo")).call()) {
            Repository repo = git.getRepository();
            CredentialsProvider cp = new UsernamePasswordCredentialsProvider("u", "p");
            List<Transport> configured = new ArrayList<>();
            // Records every transport the command configures, to show that applyTo invokes the
            // callback once, with that transport.
            TransportConfigCallback cb = configured::add;
            Cmd cmd = new Cmd(repo).setCredentialsProvider(cp).setTimeout(30).setHandler(cb);
            // Opens a transport to the repository's own directory, so no network is involved;
            // try-with-resources closes it.
            try (Transport t = Transport.open(repo, new URIish(repo.getDirectory().getPath()))) {
                assertSame(cmd, cmd.applyTo(t));
                assertSame(cp, t.getCredentialsProvider());
                assertEquals(30, t.getTimeout());
                assertEquals(1, configured.size());
                assertSame(t, configured.get(0));
            }
            Cmd child = new Cmd(repo);
            // copyTo returns the source command, not the child, and gives the child the same
            // provider, timeout and callback instances.
            assertSame(cmd, cmd.copyTo(child));
            assertSame(cp, child.credentialsProvider);
            assertEquals(30, child.timeout);
            assertSame(cb, child.handler);

            // without a provider the transport keeps its own
            CredentialsProvider own = new UsernamePasswordCredentialsProvider("x", "y");
            try (Transport t = Transport.open(repo, new URIish(repo.getDirectory().getPath()))) {
                t.setCredentialsProvider(own);
                // A null provider must not overwrite the transport's own, and with no timeout set
                // the transport keeps 0.
                new Cmd(repo).setCredentialsProvider(null).applyTo(t);
                assertSame(own, t.getCredentialsProvider());
                assertEquals(0, t.getTimeout());
            }
        }
    }

    @Test
    public void findsAttributesInWorkTreeAndAtCommit() throws Exception {
        File dir = tmp.newFolder("attrs");
        try (Git git = Git.init().setDirectory(dir).call()) {
            Repository repo = git.getRepository();
            // One pattern rule covers both the top-level and the nested .bin file.
            write(new File(dir, ".gitattributes"), "*.bin filter=lfs\n");
            write(new File(dir, "a.bin"), "a");
            write(new File(dir, "sub/b.bin"), "b");
            git.add().addFilepattern(".").call();
            // Signing is turned off so the commit does not depend on any signing setup of the
            // machine running the test.
            RevCommit commit = git.commit().setMessage("c").setSign(false).call();

            assertEquals("lfs", StreamFactory.findEntry(repo, "a.bin").getValue("filter"));
            assertEquals("lfs", StreamFactory.findEntry(repo, "sub/b.bin").getValue("filter"));
            assertEquals("lfs", StreamFactory.findEntryAtCommit(repo, "sub/b.bin", commit).getValue("filter"));
            // A null commit still finds the attributes, just as the work-tree lookup does.
            assertEquals("lfs", StreamFactory.findEntryAtCommit(repo, "a.bin", null).getValue("filter"));
            // Both lookups, at the commit and with null, must fail with the same message for a
            // path that exists in neither the work tree nor the commit, even though its name
            // matches the pattern.
            for (RevCommit c : new RevCommit[] {commit, null}) {
                try {
                    StreamFactory.findEntryAtCommit(repo, "nope.bin", c);
                    fail();
                } catch (IOException e) {
                    assertEquals("No Attributes found for nope.bin.", e.getMessage());
                }
            }
        }
    }

    @Test
    public void defaultFactoryFiltersNothingAndStreamsKeepTheirLength() throws Exception {
        StreamFactory f = StreamFactory.getInstance();
        // Out of the box the factory is disabled and returns null for both the preparer and the
        // filter, whatever arguments it gets.
        assertFalse(f.isEnabled());
        assertFalse(f.requiresFilter(null));
        assertNull(f.getPreparer());
        assertNull(f.createFilterWithOutputs(null, System.out, System.err));
        // wrapStream reports the limit it was given, 99, even though the stream holds only 3
        // bytes.
        StreamFactory.LimitedInputStream in = f.wrapStream(null,
                new ByteArrayInputStream("abc".getBytes(StandardCharsets.UTF_8)), 99, null);
        assertEquals(99, in.getLimit());
        assertEquals('a', in.read());

        TemporaryBuffer buf = new TemporaryBuffer.Heap(16);
        buf.write("xyz".getBytes(StandardCharsets.UTF_8));
        buf.close();
        // Built from a closed buffer, the stream takes the buffer's length, 3, as its limit. A
        // read of up to 8 bytes returns 3, and the next read returns -1 for end of stream.
        try (StreamFactory.LimitedInputStream s = new StreamFactory.LimitedInputStream(buf)) {
            assertEquals(3, s.getLimit());
            byte[] b = new byte[8];
            assertEquals(3, s.read(b, 0, 8));
            assertEquals(-1, s.read(b, 0, 8));
        }

        StreamFactory mine = new StreamFactory() {
            @Override public boolean isEnabled() { return true; }
        };
        // The instance is static state shared by all tests, so the finally block restores the
        // original even when the assertion fails.
        StreamFactory.setInstance(mine);
        try {
            assertTrue(StreamFactory.getInstance().isEnabled());
        } finally {
            StreamFactory.setInstance(f);
        }
    }

    @Test
    public void emptyObjectSinkIgnoresEverything() throws Exception {
        // Neither call may throw for the input given.
        ObjectSink.EMPTY.update(new byte[3], 0, 3);
        ObjectSink.EMPTY.accept(ObjectId.zeroId());
    }
}
