/*
 * Starts the module's app in MicroEmulator, headless, and drives its Reader as a user would:
 * the start, paging with Next and Back, and reopening where Exit left it.
 */
package book;

import static org.junit.Assert.*;

import java.util.Scanner;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordStore;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Boots the app in a headless emulator with file-backed record stores, then drives the Reader it
 * shows through its commands and checks each shown part against book.txt split the same way. start
 * must run first in each test, since it sets app, which later steps use to read the current
 * screen.
 */
public class ReaderTest {
	static {
		// The file record stores lie under the user's home: a new one keeps earlier runs out.
		System.setProperty("user.home", System.getProperty("java.io.tmpdir") + "/books-" + System.nanoTime());
	}

	private mainApp app;

	private Reader start() throws Exception {
		Headless.main(new String[] {"--rms", "file", "--appclassloader", "system", "book.mainApp"});
		app = (mainApp) MIDletBridge.getCurrentMIDlet();
		// Polls every 50 ms for at most 100 tries (about five seconds), so a slow start fails the
		// test instead of hanging.
		for (int i = 0; i < 100 && !(Display.getDisplay(app).getCurrent() instanceof Reader); i++) {
			Thread.sleep(50);
		}
		return (Reader) Display.getDisplay(app).getCurrent();
	}

	private static String shown(Reader reader) {
		// Reader.show appends the part as a String, which the Form holds as a StringItem at index
		// 0.
		return ((StringItem) reader.get(0)).getText();
	}

	private static String part(int n) {
		// Splits at blank lines and trims, as Reader.split and show do, so part(2) is the text
		// after the first empty line.
		Scanner parts = new Scanner(ReaderTest.class.getResourceAsStream("/book.txt"), "UTF-8").useDelimiter("\n\n");
		for (int i = 1; i < n; i++) {
			parts.next();
		}
		return parts.next().trim();
	}

	@Test
	public void startShowsTheFirstPartAndAResumeTheSameReader() throws Exception {
		Reader reader = start();
		assertTrue(reader.getTitle().length() > 0);
		assertEquals(part(1), shown(reader));
		app.startApp();
		assertSame(reader, Display.getDisplay(app).getCurrent());
	}

	@Test
	public void nextAndBackPageAndBackOnTheFirstPartAlerts() throws Exception {
		Reader reader = start();
		reader.commandAction(reader.next, reader);
		assertEquals(part(2), shown(reader));
		reader.commandAction(reader.back, reader);
		assertEquals(part(1), shown(reader));
		reader.commandAction(reader.back, reader);
		assertEquals(part(1), shown(reader));
		// Back on part one keeps the text and makes an Alert current.
		assertTrue(Display.getDisplay(app).getCurrent() instanceof Alert);
	}

	@Test
	public void exitSavesThePartTheNextStartOpensAt() throws Exception {
		Reader reader = start();
		reader.commandAction(reader.next, reader);
		reader.commandAction(reader.exit, reader);
		reader = start();
		assertEquals(part(2), shown(reader));
		// Without this, the saved index 1 would make later starts open at part two.
		RecordStore.deleteRecordStore(reader.getTitle());
	}
}
