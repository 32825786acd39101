/*
 * Splits a chat component into display lines no wider than a pixel width. wrapText walks a work
 * list filled from the parent's components, cutting each piece at its first newline or at the
 * width limit. The remainder goes back into the list right after the piece, so it is processed
 * next and starts a new line. filterText removes formatting codes unless forced or chat colours
 * are enabled.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class ChatWrapper
{
    public static String filterText(String text, boolean force)
    {
        // Codes are removed only when force is false and the chat colours setting is off.
        return force ? text : (!Minecraft.getMinecraft().gameSettings.chatColours ? EnumChatFormatting.getTextWithoutFormattingCodes(text) : text);
    }

    public static List<ChatComponent> wrapText(ChatComponent parent, int width, FontRenderer fontRenderer, boolean dropBreakSpace, boolean forceColours)
    {
        int lineWidth = 0;
        ChatComponent line = new ChatComponentText("");
        List<ChatComponent> lines = Lists.newArrayList();
        // The list grows while the loop runs, because split remainders are inserted at i + 1.
        List<ChatComponent> pieces = Lists.newArrayList(parent);

        for (int i = 0; i < pieces.size(); ++i)
        {
            ChatComponent piece = pieces.get(i);
            String text = piece.getUnformattedTextForChat();
            boolean newLine = false;
            String nextLine;

            // Only the first newline is handled here; the text after it, including any later
            // newlines, becomes a new piece with the same style.
            if (text.contains("\n"))
            {
                int newlineIndex = text.indexOf('\n');
                nextLine = text.substring(newlineIndex + 1);
                text = text.substring(0, newlineIndex + 1);
                ChatComponentText split = new ChatComponentText(nextLine);
                split.setChatStyle(piece.getChatStyle().createCopy());
                pieces.add(i + 1, split);
                newLine = true;
            }

            // The style's formatting code is prefixed so each piece keeps its look once it is
            // separated; a trailing newline is dropped before measuring.
            String formatted = filterText(piece.getChatStyle().getFormattingCode() + text, forceColours);
            nextLine = formatted.endsWith("\n") ? formatted.substring(0, formatted.length() - 1) : formatted;

            int pieceWidth = fontRenderer.getStringWidth(nextLine);
            ChatComponentText wrapped = new ChatComponentText(nextLine);
            wrapped.setChatStyle(piece.getChatStyle().createCopy());

            if (lineWidth + pieceWidth > width)
            {
                // fitting is the longest prefix that fits the width still free on the current line.
                String fitting = fontRenderer.trimStringToWidth(formatted, width - lineWidth, false);
                String remainder = fitting.length() < formatted.length() ? formatted.substring(fitting.length()) : null;

                if (remainder != null && !remainder.isEmpty())
                {
                    // A break at the last space in fitting is preferred; without dropBreakSpace the
                    // remainder keeps that leading space.
                    int index = fitting.lastIndexOf(' ');

                    if (index >= 0 && fontRenderer.getStringWidth(formatted.substring(0, index)) > 0)
                    {
                        fitting = formatted.substring(0, index);

                        if (dropBreakSpace)
                        {
                            ++index;
                        }

                        remainder = formatted.substring(index);
                    }
                    else if (lineWidth > 0 && !formatted.contains(" "))
                    {
                        fitting = "";
                        remainder = formatted;
                    }

                    ChatComponentText remainderPiece = new ChatComponentText(remainder);
                    remainderPiece.setChatStyle(piece.getChatStyle().createCopy());
                    pieces.add(i + 1, remainderPiece);
                }

                pieceWidth = fontRenderer.getStringWidth(fitting);
                wrapped = new ChatComponentText(fitting);
                wrapped.setChatStyle(piece.getChatStyle().createCopy());
                newLine = true;
            }

            // If even the trimmed piece doesn't fit, the line is closed and the piece is not
            // added.
            if (lineWidth + pieceWidth <= width)
            {
                lineWidth += pieceWidth;
                line.appendSibling(wrapped);
            }
            else
            {
                newLine = true;
            }

            if (newLine)
            {
                lines.add(line);
                lineWidth = 0;
                line = new ChatComponentText("");
            }
        }

        // The last line is always added, even if empty, so the result is never empty.
        lines.add(line);
        return lines;
    }
}
