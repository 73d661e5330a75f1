package unnamed;

import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.api.TransportConfigCallback;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.CredentialsProvider;
import org.eclipse.jgit.transport.Transport;

public abstract class AbstractRequestBuilder<C extends GitCommand, T> extends GitCommand<T> {

	public CredentialsProvider config;

	public TransportConfigCallback handler;

	public int timeout;

	public AbstractRequestBuilder(Repository context) {
		super(context);
		setConfig(CredentialsProvider.getDefault());
	}

	public C copyTo(AbstractRequestBuilder to) {
		to.setConfig(config);
		to.setTimeout(timeout);
		to.setHandler(handler);
		return self();
	}

	public C setHandler(TransportConfigCallback handler) {
		this.handler = handler;
		return self();
	}

	public C setConfig(CredentialsProvider config) {
		this.config = config;
		return self();
	}

	public C applyTo(Transport transport) {
		if (config!=null) {
			transport.setCredentialsProvider(config);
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
