/**
 * Friendly flier position and animation frame, which move cycles 0 to 2.
 */
class YourCraft {
   
      int xpos,ypos;
      int phase=0;
      
      public YourCraft(int xpos,int ypos) {
         
         this.xpos=xpos;
         this.ypos=ypos;
      }
}
