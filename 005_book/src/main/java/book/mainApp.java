/*
 * Runs the Reader as a MIDlet: the first start builds one Reader screen, later starts show it
 * again, and destroying the app saves its preferences.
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

	public void exit()
	{
		destroyApp(false);
		notifyDestroyed();
	}
		
	protected void startApp() {
		// Setup runs once, so a restart after pause reuses the existing screen.
		if (firsttime) {
			display = Display.getDisplay(this);
			mainScreen = new Reader("Hayom Yom-Hebrew", null, null,
					display, this);
			firsttime = false;
		}
		display.setCurrent(mainScreen);
	}
}
