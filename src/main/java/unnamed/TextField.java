/*
 * Provides a single-line text input 170 pixels wide. A press sets focus and places the cursor, and
 * typed keys insert allowed characters, edit, move the cursor or paste from the system clipboard.
 * Edits set changed and notify the listener. Inserted text is filtered by the InputType's
 * character set and capped at 27 characters.
 */
package unnamed;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class TextField extends Widget {

	private String text = "";
	private String placeholder = "";
	private String allowedChars = InputType.TEXT.getValue();
	private boolean focused = false;
	private int cursor = 0;
	
	public TextField(int x, int y, String initialText, String placeholder, WidgetListener listener) {
		super(listener);
		this.x = x;
		this.y = y;
		this.text = initialText;
		this.placeholder = placeholder;
		// The cursor starts after the initial text, so initialText must not be null.
		cursor = initialText.length();
	}
	
	@Override
	public void render(Screen screen) {
		final ColorPalette p = Game.getInstance().getPalette();
		final int borderWidth = 1;
		final int width = 170;
		
		int color = p.getDarkerColor().getRGB();
		if(focused) color = p.getBaseColor().getRGB();
		
		screen.drawRect(x, y, x + width, y + borderWidth, color, color);
		screen.drawRect(x, y, x + borderWidth, y+20, color, color);
		screen.drawRect(x + width - borderWidth, y, x+width, y+20, color,color);
		screen.drawRect(x, y + 19, x+width, y+20, color, color);
		
		screen.drawRect(x + borderWidth, y + borderWidth, x + width - borderWidth, y+20 - borderWidth, 0xC0101010, 0xD0101010);
		
		
		if(text.isEmpty() && !focused) {
			screen.drawString(placeholder, x + 4, y + 6, Color.gray.getRGB());
		} else {
			screen.drawString(text, x + 4, y + 6, Color.white.getRGB());
			// The cursor's x position is the rendered width of the text before it, plus the
			// 4-pixel text inset.
			int cOffset = 4 + Game.getInstance().getFontRenderer().getStringWidth(text.substring(0, cursor));
			screen.drawRect(cOffset + x, y + 3, cOffset + x + 1, y + 17, color, color);
		}
	}
	
	@Override
	public void onMousePressed(int mx, int my, int button) {
		focused = mx >= x && my >= y && mx <= x+170 && my <= y + 20;
		if(focused) {
			// Takes the largest i whose boundary lies left of the click; a click at or left of the
			// first boundary leaves the cursor where it was.
			for(int i = text.length(); i >= 0; i--) {
				int cOffset = 4 + Game.getInstance().getFontRenderer().getStringWidth(text.substring(0,i));
				if(mx-x > cOffset) {
					cursor = i;
					return;
				}
			}
				
		}
	}
	
	@Override
	public void onKeyTyped(char c, int key) {
		if(!focused) return;
		
		// Allowed characters are checked before any key code, so a character in the set is
		// inserted even when its key code matches an edit key.
		if(allowedChars.contains(c + "")) {
			insertText(c+"");
			changed = true;
		} else if(key == 14 && cursor != 0) { // backspace
			backspace();
			changed = true;
		} else if(key == 211 && text.length() != 0) { // delete
			deleteForward();
			changed = true;
		} else if(key == 205 && text.length() > cursor) { // right arrow
			cursor++;
		} else if(key == 203 && cursor > 0) { // left arrow
			cursor--;
		} else if(key == 47) { // V, paste from the clipboard
			try {
				insertText((String)Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
				changed = true;
			} catch (UnsupportedFlavorException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(changed && listener != null) listener.onChange(this);
		
	}
	
	private void backspace() {
		text = text.substring(0, Math.max(cursor - 1, 0)) + text.substring(cursor, text.length());
		cursor -= 1;
	}
	
	private void deleteForward() {
		// With the cursor at the end, the min leaves the tail empty, so delete keeps the text as
		// it is.
		text = text.substring(0, cursor) + text.substring(Math.min(cursor + 1, text.length()), text.length());
	}
	
	private void insertText(String s) {
		String filtered = "";
		for(char c : s.toCharArray()) {
			if(allowedChars.contains(c + "")) {
				// Insertion stops once the text would reach 27 characters, dropping the rest of a
				// long paste; disallowed characters are skipped without ending the loop.
				if(text.length() + filtered.length() >= 27) break;
				filtered += c;
			}
		}
		text = text.substring(0, cursor) + filtered + text.substring(cursor, text.length());
		cursor += filtered.length();
	}
	
	public void setInputType(InputType type) {
		this.allowedChars = type.getValue();
	}
	
	@Override
	public String getText() {
		return text;
	}
}
