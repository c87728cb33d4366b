/**
 * Holds an x and y position, set from the constructor's two arguments.
 */
class Base {
	int xpos, ypos;
  
  public Base(int x, int y) {
  	xpos = x;
    ypos = y;
  }

}
