package unnamed;

/** The level and the six percent bars of a character. */
final class Attributes {
	/**
	 * Set once in the constructor; the last six are the percent bars.
	 */
	final int level, progress, health, attack, defense, speed, luck;

	Attributes(int level, int progress, int health, int attack, int defense, int speed, int luck) {
		this.level = level;
		this.progress = progress;
		this.health = health;
		this.attack = attack;
		this.defense = defense;
		this.speed = speed;
		this.luck = luck;
	}
}
