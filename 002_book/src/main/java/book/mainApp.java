/*
 * Runs the app lifecycle: the first start builds a single Reader screen, every start shows it
 * again, and destruction saves its preferences.
 */
package book;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class mainApp extends MIDlet {
	private Display display;
	private boolean firsttime = true;
	private Reader mainScreen;

	protected void destroyApp(boolean unconditional) {
		mainScreen.savePrefs();
		
	}

	protected void pauseApp() {}
	
	public void exit() {
		destroyApp(false);
		notifyDestroyed();
	}

	protected void startApp() {

		// startApp runs again after each pause, so this flag keeps the existing screen and its
		// state.
		if (firsttime) {
			display = Display.getDisplay(this);
			mainScreen = new Reader("Tanya: Hebrew", null, null, display, this);
			firsttime = false;
		}
		display.setCurrent(mainScreen);
	}

}
