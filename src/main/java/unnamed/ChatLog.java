/*
 * Keeps the chat history and draws it. printChatMessage logs a message and passes it to
 * addMessage, which wraps it with ChatWrapper.wrapText into lines prepended to drawnChatLines
 * while the unwrapped message is prepended to chatLines; both lists are kept newest-first and
 * capped at 100. drawChat paints the slice of drawnChatLines that starts at scrollPos, fading
 * lines by age unless the chat screen is open, and getChatComponentAt maps a mouse position back
 * into that same slice. refreshChat rebuilds the wrapped lines from chatLines, so it has to run
 * after anything that changes the wrap width from getChatWidth or getChatScale.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ChatLog extends Gui
{
	private static final Logger logger = LogManager.getLogger();
	private final Minecraft mc;
	/**
	 * Messages the player sent, oldest first; addSentMessage skips a message equal to the last
	 * entry.
	 */
	private final List<String> sentHistory = Lists.newArrayList();
	/**
	 * Unwrapped messages, newest at index 0, capped at 100 by addMessage; refreshChat rebuilds
	 * from this list.
	 */
	private final List<ChatLine> chatLines = Lists.newArrayList();
	/**
	 * One entry per wrapped line, newest at index 0, capped at 100; scrollPos indexes into this
	 * list.
	 */
	private final List<ChatLine> drawnChatLines = Lists.newArrayList();
	/**
	 * Number of newest wrapped lines skipped when drawing; scrollChat keeps it between 0 and size
	 * minus the visible line count.
	 */
	private int scrollPos;
	/**
	 * Set when lines arrive while the view is scrolled up; drawChat uses it to pick the scrollbar
	 * colour.
	 */
	private boolean scrolled;

	public ChatLog(Minecraft mc)
	{
		this.mc = mc;
	}

	public void drawChat(int updateCounter)
	{
		if (this.mc.gameSettings.chatVisibility != ChatVisibility.HIDDEN)
		{
			int maxLines = this.getVisibleLineCount();
			int totalWrapped = this.drawnChatLines.size();
			// Maps the opacity setting onto 0.1..1.0, so 0.5 gives 0.55 and 0 still leaves faint
			// text.
			float baseAlpha = this.mc.gameSettings.chatOpacity * 0.9F + 0.1F;

			if (totalWrapped > 0)
			{
				boolean chatOpen = isChatOpen();

				float baseScale = getChatScale();
				int maxWidth = MathHelper.ceiling(getChatWidth() / baseScale);
				GlStateManager.pushMatrix();
				GlStateManager.translate(2.0F, 8.0F, 0.0F);
				GlStateManager.scale(baseScale, baseScale, 1.0F);
				int shownLines = 0;

				// Row i counts upward from the bottom and shows drawnChatLines index i +
				// scrollPos.
				for (int i = 0; i + this.scrollPos < this.drawnChatLines.size() && i < maxLines; ++i)
				{
					ChatLine chatLine = this.drawnChatLines.get(i + this.scrollPos);

					if (chatLine != null)
					{
						int age = updateCounter - chatLine.getCreationCounter();

						if (age < 200 || chatOpen)
						{
							// A line stays fully opaque until the last tenth of its 200-tick life,
							// then fades on a squared curve: at age 190, (1 - 0.95) * 10 = 0.5,
							// squared 0.25, alpha 63.
							double fade = MathHelper.clamp((1.0D - age / 200.0D) * 10.0D, 0.0D, 1.0D);
							int alpha = (int) (255.0D * (fade * fade));
							if (chatOpen)
							{
								alpha = 255;
							}

							int textAlpha = (int) (alpha * baseAlpha);
							// Counts every line inside the fade window, even one too faint to
							// draw, because the scrollbar below sizes itself from this count.
							++shownLines;

							if (textAlpha > 3)
							{
								int textX = 0;
								int textY = -i * this.mc.fontRenderer.FONT_HEIGHT;
								// The background uses half the text alpha in the top byte of a
								// black ARGB colour.
								drawRect(-2, textY - this.mc.fontRenderer.FONT_HEIGHT, textX + maxWidth + 4, textY, textAlpha / 2 << 24);
								String text = chatLine.getChatComponent().getFormattedText();
								GlStateManager.enableBlend();
								// 0xFFFFFF is white RGB, with the alpha shifted into the top byte.
								this.mc.fontRenderer.drawString(text, textX, textY - 8, 0xFFFFFF + (textAlpha << 24));
								GlStateManager.resetColor();
								GlStateManager.disableBlend();
							}
						}
					}
				}

				if (chatOpen)
				{
					int fontHeight = this.mc.fontRenderer.FONT_HEIGHT;
					GlStateManager.translate(-3.0F, 0.0F, 0.0F);
					// totalHeight is the pixel height of all wrapped lines and shownHeight that of the drawn ones,
					// each with a one-pixel gap per line.
					int totalHeight = totalWrapped * fontHeight + totalWrapped;
					int shownHeight = shownLines * fontHeight + shownLines;
					// Offset and length scale with the visible share: 100 lines at height 9 give
					// totalHeight = 1000, 20 drawn give shownHeight = 200, barLength = 200 * 200 / 1000 = 40, and
					// scrollPos 10 gives barOffset = 10 * 200 / 100 = 20.
					int barOffset = this.scrollPos * shownHeight / totalWrapped;
					int barLength = shownHeight * shownHeight / totalHeight;

					// No bar is drawn when every wrapped line is visible.
					if (totalHeight != shownHeight)
					{
						int barAlpha = barOffset > 0 ? 170 : 96;
						int barColor = this.scrolled ? 0xCC3333 : 0x3333AA;
						drawRect(0, -barOffset, 2, -barOffset - barLength, barColor + (barAlpha << 24));
						drawRect(2, -barOffset, 1, -barOffset - barLength, 0xCCCCCC + (barAlpha << 24));
					}
				}

				GlStateManager.popMatrix();
			}
		}
	}

	public void clearChat(boolean clearSentHistory)
	{
		this.drawnChatLines.clear();
		this.chatLines.clear();

		if (clearSentHistory)
		{
			this.sentHistory.clear();
		}
	}

	public void printChatMessage(ChatComponent chatComponent)
	{
		this.printChatMessage(chatComponent, 0);
	}

	public void printChatMessage(ChatComponent chatComponent, int chatLineId)
	{
		// The HUD update counter becomes the line's creation counter, which drawChat subtracts
		// from to get the line's age for fading.
		this.addMessage(chatComponent, chatLineId, this.mc.ingameGui.getUpdateCounter(), false);
		// Carriage returns and newlines are escaped so each message stays on one log line.
		logger.info("[CHAT] {}", chatComponent.getUnformattedText().replaceAll("\r", "\\\\r").replaceAll("\n", "\\\\n"));
	}

	private void addMessage(ChatComponent chatComponent, int chatLineId, int updateCounter, boolean refresh)
	{
		// A nonzero id replaces earlier lines with the same id; id 0 lines are never replaced.
		if (chatLineId != 0)
		{
			this.deleteChatLine(chatLineId);
		}

		int maxWidth = MathHelper.floor(this.getChatWidth() / this.getChatScale());
		List<ChatComponent> lines = ChatWrapper.wrapText(chatComponent, maxWidth, this.mc.fontRenderer, false, false);
		boolean chatOpen = this.isChatOpen();

		for (ChatComponent c : lines)
		{
			// While chat is open and scrolled up, each new line bumps scrollPos by one so the view
			// stays on the same content.
			if (chatOpen && this.scrollPos > 0)
			{
				this.scrolled = true;
				this.scrollChat(1);
			}

			// Wrapped lines come top to bottom, so prepending each in turn leaves the message's
			// last line at index 0, the bottom row.
			this.drawnChatLines.add(0, new ChatLine(updateCounter, c, chatLineId));
		}

		while (this.drawnChatLines.size() > 100)
		{
			this.drawnChatLines.remove(this.drawnChatLines.size() - 1);
		}

		// During a refresh the message is already in chatLines, so it isn't stored twice.
		if (!refresh)
		{
			this.chatLines.add(0, new ChatLine(updateCounter, chatComponent, chatLineId));

			while (this.chatLines.size() > 100)
			{
				this.chatLines.remove(this.chatLines.size() - 1);
			}
		}
	}

	public void refreshChat()
	{
		this.drawnChatLines.clear();
		this.resetScroll();

		// Goes from oldest to newest so repeated prepending restores newest-first order; the
		// stored creation counters keep fade ages unchanged.
		for (int i = this.chatLines.size() - 1; i >= 0; --i)
		{
			ChatLine chatLine = this.chatLines.get(i);
			this.addMessage(chatLine.getChatComponent(), chatLine.getChatLineID(), chatLine.getCreationCounter(), true);
		}
	}

	public List<String> getSentHistory()
	{
		return this.sentHistory;
	}

	public void addSentMessage(String message)
	{
		// Consecutive duplicates are collapsed into one entry.
		if (this.sentHistory.isEmpty() || !this.sentHistory.get(this.sentHistory.size() - 1).equals(message))
		{
			this.sentHistory.add(message);
		}
	}

	public void resetScroll()
	{
		this.scrollPos = 0;
		this.scrolled = false;
	}

	public void scrollChat(int amount)
	{
		this.scrollPos += amount;
		int lineCount = this.drawnChatLines.size();

		// With fewer lines than fit on screen this upper bound is negative, and the check below
		// then resets the position to 0.
		if (this.scrollPos > lineCount - this.getVisibleLineCount())
		{
			this.scrollPos = lineCount - this.getVisibleLineCount();
		}

		if (this.scrollPos <= 0)
		{
			this.scrollPos = 0;
			this.scrolled = false;
		}
	}

	public ChatComponent getChatComponentAt(int mouseX, int mouseY)
	{
		if (!this.isChatOpen())
		{
			return null;
		}
		else
		{
			ScaledResolution resolution = new ScaledResolution(this.mc);

			int scale = resolution.getScaleFactor();
			float chatScale = this.getChatScale();
			// Converts to scaled GUI units, removes fixed offsets and divides by the chat scale so
			// x and y match the units drawChat lays lines out in.
			int x = mouseX / scale - 2;
			int y = mouseY / scale - 40;
			x = MathHelper.floor(x / chatScale);
			y = MathHelper.floor(y / chatScale);

			if (x >= 0 && y >= 0)
			{
				int lineCount = Math.min(this.getVisibleLineCount(), this.drawnChatLines.size());

				if (x <= MathHelper.floor(this.getChatWidth() / this.getChatScale()) && y < this.mc.fontRenderer.FONT_HEIGHT * lineCount + lineCount)
				{
					// The row plus scrollPos gives the drawnChatLines index, the same mapping
					// drawChat uses.
					int lineIndex = y / this.mc.fontRenderer.FONT_HEIGHT + this.scrollPos;

					if (lineIndex >= 0 && lineIndex < this.drawnChatLines.size())
					{
						ChatLine chatLine = this.drawnChatLines.get(lineIndex);
						int rightEdge = 0;

						// Adds up piece widths with formatting filtered as in wrapText, and
						// returns the first text piece whose right edge passes x.
						for (ChatComponent c : chatLine.getChatComponent())
						{
							if (c instanceof ChatComponentText)
							{
								rightEdge += this.mc.fontRenderer.getStringWidth(ChatWrapper.filterText(((ChatComponentText) c).getText(), false));

								if (rightEdge > x)
								{
									return c;
								}
							}
						}
					}

					return null;
				}
				else
				{
					return null;
				}
			}
			else
			{
				return null;
			}
		}
	}

	public boolean isChatOpen()
	{
		return this.mc.currentScreen instanceof GuiChat;
	}

	public void deleteChatLine(int id)
	{
		Iterator<ChatLine> iterator = this.drawnChatLines.iterator();

		while (iterator.hasNext())
		{
			ChatLine chatLine = iterator.next();

			if (chatLine.getChatLineID() == id)
			{
				iterator.remove();
			}
		}

		iterator = this.chatLines.iterator();

		while (iterator.hasNext())
		{
			ChatLine chatLine = iterator.next();

			if (chatLine.getChatLineID() == id)
			{
				iterator.remove();
				// Only the first matching unwrapped message is removed here, while every wrapped
				// line with the id was removed above.
				break;
			}
		}
	}

	public int getChatWidth()
	{
		return calcChatWidth(this.mc.gameSettings.chatWidth);
	}

	public int getChatHeight()
	{
		return calcChatHeight(this.isChatOpen() ? this.mc.gameSettings.chatHeightFocused : this.mc.gameSettings.chatHeightUnfocused);
	}

	public float getChatScale()
	{
		return this.mc.gameSettings.chatScale;
	}

	public static int calcChatWidth(float width)
	{
		// For example, 0.5 gives floor(140 + 40) = 180 pixels.
		return MathHelper.floor(width * 280.0F + 40.0F);
	}

	public static int calcChatHeight(float height)
	{
		// For example, 1.0 gives 180 pixels and 0.5 gives 100.
		return MathHelper.floor(height * 160.0F + 20.0F);
	}

	public int getVisibleLineCount()
	{
		// Each line takes 9 pixels, so a height of 180 shows 20 lines.
		return this.getChatHeight() / this.mc.fontRenderer.FONT_HEIGHT;
	}
}
