// Stand-in for the Forge 43 client launcher: the host's part of loading the mod and running a world.
package host;

import java.io.OutputStream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.OutputStreamAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.layout.PatternLayout;

/** log4j as Forge sets it up, "[HH:mm:ss] [thread/LEVEL] [logger/marker]: message", written to Host.out. */
final class Log {
	private Log() {
	}

	static void configure() {
		LoggerContext context = (LoggerContext) LogManager.getContext(false);
		Configuration config = context.getConfiguration();
		PatternLayout layout = PatternLayout.newBuilder().withConfiguration(config)
				.withPattern("[%d{HH:mm:ss}] [%t/%level] [%c/%markerSimpleName]: %msg%n%throwable").build();
		OutputStream toHost = new OutputStream() {
			@Override
			public void write(int b) {
				Host.out.write(b);
			}

			@Override
			public void write(byte[] b, int off, int len) {
				Host.out.write(b, off, len);
			}

			@Override
			public void flush() {
				Host.out.flush();
			}
		};
		Appender appender = OutputStreamAppender.newBuilder().setName("Host").setLayout(layout).setTarget(toHost).build();
		appender.start();
		config.addAppender(appender);
		LoggerConfig root = config.getRootLogger();
		// Forge also writes its log to files, but this stub removes every earlier root appender,
		// so output goes only to Host.out.
		for (String name : root.getAppenders().keySet())
			root.removeAppender(name);
		root.addAppender(appender, null, null);
		root.setLevel(Level.INFO);
		context.updateLoggers();
	}
}
