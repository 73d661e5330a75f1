package unnamed;

import org.eclipse.jgit.transport.Transport;

public abstract class AbstractRequestBuilder<C extends BaseBuilder, T> extends BaseBuilder<T> {

	public RequestConfig config;

	public TransportHandler handler;

	public int timeout;

	public AbstractRequestBuilder(RequestContext context) {
		super(context);
		setConfig(RequestConfig.getDefault());
	}

	public C copyTo(AbstractRequestBuilder to) {
		to.setConfig(config);
		to.setTimeout(timeout);
		to.setHandler(handler);
		return self();
	}

	public C setHandler(TransportHandler handler) {
		this.handler = handler;
		return self();
	}

	public C setConfig(RequestConfig config) {
		this.config = config;
		return self();
	}

	public C applyTo(Transport transport) {
		if (config!=null) {
			transport.U(config);
		}
		transport.i0(timeout);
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
