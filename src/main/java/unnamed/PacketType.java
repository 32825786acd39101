/*
 * The kinds of packet the controller tells apart: the connection's handshake, its keep-alive, and
 * the packets the client sends of its own.
 */
package unnamed;

public enum PacketType {
	PACKET_HANDSHAKE,
	PACKET_KEEPALIVE,
	PACKET_CLIENT
}
