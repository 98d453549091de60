/*
 * The reading screen of every book app: shows the book one part at a time, pages with Next and
 * Back, and keeps the part last shown in a RecordStore named after the book.
 */
package book;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class Reader extends Form implements CommandListener {
	final Command next = new Command("Next", Command.SCREEN, 1);
	final Command back = new Command("Back", Command.BACK, 1);
	final Command exit = new Command("Exit", Command.EXIT, 2);
	private final String text;
	private final int[][] parts;
	private final Display display;
	private final mainApp midlet;
	private int part;

	public Reader(String title, String resource, Display display, mainApp midlet) {
		this(title, resource, null, display, midlet);
	}

	// resource is the book's text in the jar, /book.txt when null; parts holds each part's
	// {start, end} offsets in it, and when null the text is split at its empty lines.
	public Reader(String title, String resource, int[][] parts, Display display, mainApp midlet) {
		super(title);
		this.display = display;
		this.midlet = midlet;
		text = read(resource == null ? "/book.txt" : resource);
		this.parts = parts == null ? split(text) : parts;
		part = loadPrefs();
		addCommand(next);
		addCommand(back);
		addCommand(exit);
		setCommandListener(this);
		show();
	}

	private String read(String resource) {
		StringBuffer buffer = new StringBuffer();
		try {
			InputStreamReader in = new InputStreamReader(getClass().getResourceAsStream(resource), "UTF-8");
			for (int c = in.read(); c != -1; c = in.read()) {
				buffer.append((char) c);
			}
			in.close();
		} catch (IOException e) {
		}
		return buffer.toString();
	}

	private static int[][] split(String text) {
		Vector found = new Vector();
		for (int start = 0; start < text.length();) {
			int end = text.indexOf("\n\n", start);
			if (end < 0) {
				end = text.length();
			}
			found.addElement(new int[] {start, end});
			start = end + 2;
		}
		int[][] parts = new int[found.size()][];
		found.copyInto(parts);
		return parts;
	}

	private void show() {
		deleteAll();
		append(text.substring(parts[part][0], parts[part][1]).trim());
	}

	public void commandAction(Command c, Displayable d) {
		if (c == exit) {
			midlet.exit();
		} else if (c == next && part < parts.length - 1) {
			part++;
			show();
		} else if (c == back && part > 0) {
			part--;
			show();
		} else {
			String end = c == next ? "The end of the book is reached." : "The start of the book is reached.";
			display.setCurrent(new Alert(getTitle(), end, null, AlertType.INFO), this);
		}
	}

	private int loadPrefs() {
		try {
			RecordStore store = RecordStore.openRecordStore(getTitle(), false);
			int saved = Integer.parseInt(new String(store.getRecord(1)));
			store.closeRecordStore();
			return saved;
		} catch (RecordStoreException e) {
			return 0;
		}
	}

	public void savePrefs() {
		try {
			RecordStore store = RecordStore.openRecordStore(getTitle(), true);
			byte[] data = String.valueOf(part).getBytes();
			if (store.getNumRecords() == 0) {
				store.addRecord(data, 0, data.length);
			} else {
				store.setRecord(1, data, 0, data.length);
			}
			store.closeRecordStore();
		} catch (RecordStoreException e) {
		}
	}
}
