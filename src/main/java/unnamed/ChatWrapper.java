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

    public static List<ChatComponent> wrapText(ChatComponent parent, int width, FontRenderer fontrenderer, boolean forceFormat, boolean isChatRenderer)
    {
        int w = 0;
        ChatComponent line = new ChatComponentText("");
        List<ChatComponent> out = Lists.newArrayList();
        // The list grows while the loop runs, because split remainders are inserted at comIter +
        // 1.
        List<ChatComponent> comps = Lists.newArrayList(parent);

        for (int comIter = 0; comIter < comps.size(); ++comIter)
        {
            ChatComponent c = comps.get(comIter);
            String p = c.getUnformattedTextForChat();
            boolean newLine = false;
            String nextLine;

            // Only the first newline is handled here; the text after it, including any later
            // newlines, becomes a new piece with the same style.
            if (p.contains("\n"))
            {
                int nextComponent = p.indexOf(10);
                nextLine = p.substring(nextComponent + 1);
                p = p.substring(0, nextComponent + 1);
                ChatComponentText split = new ChatComponentText(nextLine);
                split.setChatStyle(c.getChatStyle().createCopy());
                comps.add(comIter + 1, split);
                newLine = true;
            }

            // The style's formatting code is prefixed so each piece keeps its look once it is
            // separated; a trailing newline is dropped before measuring.
            String generatedWrap = filterText(c.getChatStyle().getFormattingCode() + p, isChatRenderer);
            nextLine = generatedWrap.endsWith("\n") ? generatedWrap.substring(0, generatedWrap.length() - 1) : generatedWrap;

            int startSize = fontrenderer.getStringWidth(nextLine);
            ChatComponentText wrap = new ChatComponentText(nextLine);
            wrap.setChatStyle(c.getChatStyle().createCopy());

            if (w + startSize > width)
            {
                // rest is the longest prefix that fits the width still free on the current line.
                String rest = fontrenderer.trimStringToWidth(generatedWrap, width - w, false);
                String generatedWrap2 = rest.length() < generatedWrap.length() ? generatedWrap.substring(rest.length()) : null;

                if (generatedWrap2 != null && !generatedWrap2.isEmpty())
                {
                    // A break at the last space in rest is preferred; without forceFormat the
                    // remainder keeps that leading space.
                    int index = rest.lastIndexOf(32);

                    if (index >= 0 && fontrenderer.getStringWidth(generatedWrap.substring(0, index)) > 0)
                    {
                        rest = generatedWrap.substring(0, index);

                        if (forceFormat)
                        {
                            ++index;
                        }

                        generatedWrap2 = generatedWrap.substring(index);
                    }
                    else if (w > 0 && !generatedWrap.contains(" "))
                    {
                        rest = "";
                        generatedWrap2 = generatedWrap;
                    }

                    ChatComponentText wrap2 = new ChatComponentText(generatedWrap2);
                    wrap2.setChatStyle(c.getChatStyle().createCopy());
                    comps.add(comIter + 1, wrap2);
                }

                startSize = fontrenderer.getStringWidth(rest);
                wrap = new ChatComponentText(rest);
                wrap.setChatStyle(c.getChatStyle().createCopy());
                newLine = true;
            }

            // If even the trimmed piece doesn't fit, the line is closed and the piece is not
            // added.
            if (w + startSize <= width)
            {
                w += startSize;
                line.appendSibling(wrap);
            }
            else
            {
                newLine = true;
            }

            if (newLine)
            {
                out.add(line);
                w = 0;
                line = new ChatComponentText("");
            }
        }

        // The last line is always added, even if empty, so the result is never empty.
        out.add(line);
        return out;
    }
}
