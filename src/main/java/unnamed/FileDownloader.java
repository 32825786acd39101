/*
 * Downloads a URL into a file on its own thread and reports its state through public fields that
 * callers can read. run opens one connection only to read the content length, then a second one to
 * stream the body into the file; when postBody is set, it is written as the request body on both.
 * stage and progress track how far the download has gone. running turns false only after a
 * complete copy, and error holds a message after a failure.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class FileDownloader extends Thread {

	public boolean running = true;
	public int stage = 0;

	public String error = null;

	public String url;
	public File destination;

	public float progress = 0F;

	private Settings postBody;

	public int retries = 0;

	public int priority = 1;

	public FileDownloader(String url, File destination, Settings postBody) {
		this.url = url;
		this.destination = destination;
		this.postBody = postBody;
	}

	@Override
	public void run() {
		OutputStream os = null;
		InputStream is = null;
		try {
			// Stage values: 1 connecting, 2 and 3 reading the length, 6 requesting the body, 7
			// retrying, 9 copying, then 10 plus the percentage.
			stage = 1;
			URL url = new URL(this.url);
			URLConnection lengthConn = url.openConnection();
			if(postBody != null) {
				// The cast needs an HTTP URL; any other scheme throws ClassCastException, which
				// the outer catch turns into error.
				HttpURLConnection httpConn = (HttpURLConnection) lengthConn;
				httpConn.setRequestMethod(StringMapper.getInstance().resolve("OGEyZjViMWVlOGI3ZGE2M2NhYzVhNzU4ZDIyZDI4MjQ2YzhiZjAzNjBiZDlj"));
				lengthConn.setDoOutput(true);
				DataOutputStream wr = new DataOutputStream(lengthConn.getOutputStream());
				wr.write(postBody.toString().getBytes(StringMapper.getInstance().resolve("NGMyNTZjYTExOWNjNmVjYTQ1ZmE3OGUzZWMzYTEzN2Rh")));
				wr.flush();
				wr.close();
			}
			// This changes the JVM-wide default for connections created later, including the
			// second connection opened below.
			lengthConn.setDefaultUseCaches(false);
			stage = 2;
			int lengthOfFile = lengthConn.getContentLength();
			stage = 3;
			// The file is created or truncated before the second request, so a failure after this
			// point leaves it empty or partly written.
			os = new BufferedOutputStream(new FileOutputStream(destination));
			URLConnection conn = url.openConnection();
			if(postBody != null) {
				HttpURLConnection httpConn = (HttpURLConnection) conn;
				httpConn.setRequestMethod(StringMapper.getInstance().resolve("OGEyZjViMWVlOGI3ZGE2M2NhYzVhNzU4ZDIyZDI4MjQ2YzhiZjAzNjBiZDlj"));
				conn.setDoOutput(true);
				DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
				wr.write(postBody.toString().getBytes(StringMapper.getInstance().resolve("NGMyNTZjYTExOWNjNmVjYTQ1ZmE3OGUzZWMzYTEzN2Rh")));
				wr.flush();
				wr.close();
			}
			stage = 6;
			// If the first call fails, stage becomes 7 and the call is made once more; a second
			// failure goes to the outer catch.
			try {
				is = conn.getInputStream();
			} catch(Exception e) {
				stage = 7;
				is = conn.getInputStream();
			}
			stage = 9;
			byte[] buffer = new byte[1024];
			int count = 0;
			long total = 0;
			while ((count = is.read(buffer)) != -1) {
				// Computed with this chunk counted: a 2048-byte length read in 1024-byte chunks
				// gives 50 and then 100. A length of -1 (unknown) makes the value negative.
				progress = ((float) (total + count) / lengthOfFile) * 100F;
				stage = 10 + (int) progress;
				os.write(buffer, 0, count);
				total += count;
			}
			os.flush();
			running = false;
		} catch(Exception e) {
			// running stays true on this path, so callers have to check error to tell a failure
			// from a download still in progress.
			error = StringMapper.getInstance().resolve("Njc0NGU4YTdkMjQ3M2M0NzVkZjUyN2Y2ZWM1ODRkMTNjOTM5MWEz") + e.getMessage();
			e.printStackTrace();
		} finally {
			// If closing the input throws, the output is not closed; both close errors are
			// ignored.
			try {
				if(is != null) is.close();
				if(os != null) os.close();
			} catch(IOException e) {
			}
		}
	}

}
