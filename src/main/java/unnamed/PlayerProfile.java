/*
 * Plain data holder for a player's tier, stats, skill, requirements, animation frames and texts;
 * skillId and cooldown start at -1, and each array has a fixed size.
 */
package unnamed;

public final class PlayerProfile {
	public byte tier;

	public byte stars;

	public byte element;

	public int[] stats = new int[2];

	public int hp;

	public short attack;

	public short defense;

	public short skillId = -1;

	public short cooldown = -1;

	public short[] requirements = new short[3];

	public byte[][] frames = new byte[3][12];

	public String name;

	public String description;

	public boolean inLobby;

	public int[] coins = new int[4];

	public int gameId;
}
