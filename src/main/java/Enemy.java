/**
 * Holds position, start, phase and explosion state; the constructor truncates Math.random()*7 into
 * enemytype.
 */
class Enemy {
  int xpos, ypos;
  boolean started = false;
  int enemytype = 0; // 0..6
  int phase = 0;
  boolean exploded = false;
  int explocount = 0;

  public Enemy(int x, int y) {
    xpos = x;
    ypos = y;
    enemytype = (int)(Math.random()*7);
  }

}
