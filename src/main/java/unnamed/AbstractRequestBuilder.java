/*
 * Holds the credentials provider, timeout and transport callback shared by a family of JGit
 * commands, and pushes them onto a Transport through applyTo; every setter returns self() so calls
 * chain in the subclass type C.
 */
package unnamed;

import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.api.TransportConfigCallback;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.CredentialsProvider;
import org.eclipse.jgit.transport.Transport;

public abstract class AbstractRequestBuilder<C extends GitCommand, T> extends GitCommand<T> {

	public CredentialsProvider credentialsProvider;

	public TransportConfigCallback handler;

	public int timeout;

	public AbstractRequestBuilder(Repository context) {
		super(context);
		setCredentialsProvider(CredentialsProvider.getDefault());
	}

	/**
	 * Copies all three settings onto the other builder but returns this builder, not the target.
	 */
	public C copyTo(AbstractRequestBuilder to) {
		to.setCredentialsProvider(credentialsProvider);
		to.setTimeout(timeout);
		to.setHandler(handler);
		return self();
	}

	public C setHandler(TransportConfigCallback handler) {
		this.handler = handler;
		return self();
	}

	public C setCredentialsProvider(CredentialsProvider credentialsProvider) {
		this.credentialsProvider = credentialsProvider;
		return self();
	}

	/**
	 * A null provider or callback leaves the transport's own setting untouched; the timeout is
	 * always applied, including the default 0.
	 */
	public C applyTo(Transport transport) {
		if (credentialsProvider!=null) {
			transport.setCredentialsProvider(credentialsProvider);
		}
		transport.setTimeout(timeout);
		if (handler!=null) {
			handler.configure(transport);
		}
		return self();
	}

	public C setTimeout(int timeout) {
		this.timeout = timeout;
		return self();
	}

	@SuppressWarnings("unchecked")
	public final C self() {
		return (C)this;
	}

}
