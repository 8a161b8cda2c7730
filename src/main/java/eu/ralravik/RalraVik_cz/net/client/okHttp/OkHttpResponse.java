/*
 * Adapts an OkHttp response to the library Response interface. headerTimeInMillis parses the HTTP
 * Date header and returns 0 when the header is missing or cannot be parsed. getText reads the body
 * as text in chunks and adds each chunk's length to size, so getSize returns 0 until getText has
 * run. The body reader is closed after reading, whether or not the read succeeds.
 */
package eu.ralravik.RalraVik_cz.net.client.okHttp;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.net.client.Response;

import java.io.IOException;
import java.io.Reader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

public class OkHttpResponse implements Response {
	private final okhttp3.Response response;

	/**
	 * Number of chars read so far by getText; each read adds to it and nothing resets it.
	 */
	private int size = 0;

	public OkHttpResponse(okhttp3.Response response) {
		this.response = response;
	}

	@Override
	public String headerSign() {
		return response.header("X-Signature");
	}

	@Override
	public long headerTimeInMillis() {
		long timeInMillis = 0L;
		String date;
		SimpleDateFormat sdf;
		if (response != null && (date=response.header("Date")) != null) {
			// A new formatter is made on each call because SimpleDateFormat is not thread-safe;
			// Locale.US keeps English day and month names matching whatever the device locale is.
			sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
			try {
				final long timeInMillisFinal = sdf.parse(date).getTime();
                Kocka.log(Level.DEBUG, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager manager) {
                        manager.log("Parse time from date header: " + timeInMillisFinal + " (" + date + ")");
                    }
                });
                timeInMillis = timeInMillisFinal;
			} catch (ParseException e) {
                // On a parse failure the error is sent to crash reporting and the method returns
                // the initial 0.
                Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager manager) {
                        manager.log("Can't parse time from date header!");
                    }
                });
			}
		}
		return timeInMillis;
	}

	@Override
	public int statusCode() {
		return response.code();
	}

	@Override
	public String statusMessage() {
		return response.message();
	}

	@Override
	public List<String> getText() {
		return getText(response.body());
	}

	@Override
	public int getSize() {
		return size;
	}

	// Reads the body in 1024-char chunks; returns null if reading fails.
	private List<String> getText(ResponseBody responseBody) {
		Reader reader = responseBody.charStream();
		List<String> out = null;
		int len;
		try {
			final int bufferSize = 1024;
			final char[] buffer = new char[bufferSize];
			// Presizes the list to one slot per full 1024-char chunk; for example a contentLength
			// of 3000 gives 3000 / 1024 = 2. An unknown length (-1) divides to 0, so the capacity
			// stays valid.
			out = new ArrayList<>(
					(int) Math.floor(responseBody.contentLength() / bufferSize)
			);
			// read returns -1 only at end of stream, so a read of 0 chars still adds an empty
			// chunk and the loop goes on.
			while ((len = reader.read(buffer, 0, buffer.length)) >= 0) {
				// A short read leaves old chars in the rest of the buffer, so only the first len
				// chars are copied; a read of 452 chars adds a 452-char string.
				if(len != bufferSize){
					out.add(String.valueOf(Arrays.copyOf(buffer, len)));
				}else{
					// String.valueOf copies the chars, so the buffer can be safely reused on the
					// next read.
					out.add(String.valueOf(buffer));
				}
				size += len;
			}
		} catch (final IOException e) {
            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.logException("Reading input stream error", e);
                }
            });
            // Any partial chunks are dropped and null is returned, but size keeps the chars that
            // were counted before the failure.
            out = null;
		} catch (Throwable throwable) {
            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.logException("Unknown error", throwable);
                }
            });
            out = null;
		} finally {
			try {
				// Closing the reader also releases the response body and its connection.
				reader.close();
				System.gc();
			} catch (final IOException e) {
                Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager manager) {
                        manager.logException("Couldn't close input stream", e);
                    }
                });
			}
		}
		return out;
	}
}
