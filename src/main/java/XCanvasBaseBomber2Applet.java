/*
 * A two-player split-screen game canvas where each player picks a base, aims it and fires a bomb
 * at enemies crossing from right to left. A thread started in the constructor waits until startitm
 * builds the round and sets running. It then polls keycode in 10 ms slices, passes it to process,
 * calls move and repaints. update draws both player views into the image from bb.gi and copies it
 * onto the canvas. process, move, update and startitm are synchronized, so key handling, stepping
 * and drawing never overlap on the shared selection, bomb and pool state.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

class XCanvasBaseBomber2Applet extends Canvas implements Runnable {

      /**
       * run checks this between frames; startitm sets it only after every array exists, and DELETE
       * in process clears it.
       */
      volatile boolean running=false;  //surrounding thread lets process start and pause!
      BaseBomber2Applet bb;   
   
      /**
       * xend is the right edge of the field, bases*200+200, so 3 bases give 800; bombs, flier
       * culling and enemy spawn x are all measured against it.
       */
      int bases,enemies,xend;
   
      /**
       * The yourcraft and kugel arrays are fixed pools where null marks a free slot; enemyobj
       * slots go null once an enemy leaves or finishes exploding.
       */
      Base[] baseobj;
      Enemy[] enemyobj;
      YourCraft[] yourcraftobj;
      Kugel[] kugelobj;

      /**
       * through counts enemies that got past x<-240 unhit and eliminated counts hits; update shows
       * the end message once their sum reaches enemies.
       */
      int through,eliminated;

      /**
       * Player one's bomb: x,y hold the exact position and xpos,ypos the truncated one used for
       * hits and drawing.
       */
      int xpos,ypos;
      /**
       * xb,yb and xdriftb,ydriftb are the aimed base's launch point and velocity, copied into x,y
       * and xdrift,ydrift only when the bomb is fired.
       */
      double x,y,alpha[],xdrift,ydrift,xb,yb,xdriftb,ydriftb;
      boolean flying=false;    
      /**
       * status 0 means choosing a base with index, status 1 means aiming and firing from it.
       */
      int index,status;
      /**
       * xp,yp is the centre of player one's view, taken from the selected base each frame.
       */
      int xp,yp;
   
      /**
       * Player two's copy of the same bomb, aim and view state.
       */
      int xpos2,ypos2;
      double x2,y2,alpha2[],xdrift2,ydrift2,xb2,yb2,xdriftb2,ydriftb2;
      boolean flying2=false;    
      int index2,status2;
      int xp2,yp2;
   
      Thread t;
      /**
       * Parallel star arrays; hell holds each star's dot size, 1 to 3.
       */
      int[] bgstarsx,bgstarsy,hell;        
   
      KeyboardMapperAppletSwing km;
      /**
       * run reads this every 10 ms and then resets it to 0, so 0 means no key and only the last
       * code set within a slice gets processed.
       */
      volatile int keycode;
   
      public XCanvasBaseBomber2Applet(BaseBomber2Applet bb) {    
      
         this.bb=bb;
      
         // The thread starts at once but idles in 100 ms sleeps until running is true.
         t=new Thread(this);
         t.start();
      }
   
      public void run() {
      
         // The outer loop ends only when bb.noexit goes false; while paused it just sleeps.
         while (bb.noexit) {
         
            try { Thread.sleep(100); } catch (Exception e) { }
            while (running) {
            
               // Any exception in a frame is dropped and the loop goes on with the next frame.
               try {
               
                  // Ten 10 ms key slices per frame give about ten move steps per second, plus the
                  // time the work takes.
                  for (int k=0;k<10;k++) {
                  
                     Thread.sleep(10);
                     if (keycode!=0) {
                     
                        // When a mapper is present with applyb set, the raw code is translated
                        // through km before use.
                        if (km!=null && km.applyb) process(km.getKeyCode(keycode));
                        else process(keycode);
                     }
                     keycode=0;
                  }         
                  move();
                  repaint();
               }
               catch (Exception e) { }
            }
         }
      }
   
      public synchronized void startitm(int bases,int enemies) {
      
         this.bases=bases;
         this.enemies=enemies;
      
         // Both players start with the last, rightmost base selected.
         index=bases-1;
         index2=bases-1;
         xend=bases*200+200;
      
         status=0;
         flying=false;
         status2=0;
         flying2=false;
      
         through=0;
         eliminated=0;
      
         baseobj=new Base[bases];
      
         // Base k gets x in k*200-39 to k*200+40 and y in 100 to 299; for k=2 that is x 361 to
         // 440.
         for (int k=0;k<bases;k++) baseobj[k]=new Base(k*200+40-(int)(Math.random()*80),100+(int)(Math.random()*200));
      
         // One angle per base, starting at 0 (aim along +x); each base keeps its angle between
         // selections.
         alpha=new double[bases];
         alpha2=new double[bases];
                  
         enemyobj=new Enemy[enemies];
         // All enemies wait unstarted at xend+40; startnewenemy releases them one at a time.
         for (int k=0;k<enemies;k++) enemyobj[k]=new Enemy(xend+40,100+(int)(Math.random()*200));
      
         yourcraftobj=new YourCraft[100];  //100 own fliers!!
         kugelobj=new Kugel[1000];         //1000 enemy bullets!!
      
         createBackGround();
         // Set last so the run loop never steps a half-built round.
         running=true;         
      }
         
      /**
       * Player one uses the arrows, Enter and Escape or '-'; player two uses y, x, s and a. Every
       * key except DELETE is ignored unless bb.isrunning.
       */
      public synchronized void process(int key) {
            
         // DELETE stops the round and returns to the properties screen.
         if (key==Event.DELETE) {
         
            running=false;
            // The canvas hides itself and shows the properties screen; the thread stays alive but
            // idle.
            hide();
            bb.properties.show();
         }
      
         // The AWT Event LEFT and RIGHT codes move the base selection while choosing and rotate
         // the aim while aiming.
         if (key==Event.LEFT && bb.isrunning) {
         
            if (status==0) {
            
               if (index>0) {
               
                  index--;
                  xb=baseobj[index].xpos;
                  yb=baseobj[index].ypos;
               }
            }
            else if (status==1) {
            
               // Each press turns the aim by 2*PI/90, which is 4 degrees; bomb speed stays 10 per
               // frame.
               alpha[index]-=2.0*Math.PI/90.0;
               xdriftb=Math.cos(alpha[index])*10;
               ydriftb=Math.sin(alpha[index])*10;
            }
         }
         // 'y' is player two's left: previous base while choosing, aim turned counter to the
         // arrow-right direction while aiming.
         if (key=='y' && bb.isrunning) {
         
            if (status2==0) {
            
               if (index2>0) {
               
                  index2--;
                  xb2=baseobj[index2].xpos;
                  yb2=baseobj[index2].ypos;
               }
            }
            else if (status2==1) {
            
               alpha2[index2]-=2.0*Math.PI/90.0;
               xdriftb2=Math.cos(alpha2[index2])*10;
               ydriftb2=Math.sin(alpha2[index2])*10;
            }
         }
         if (key==Event.RIGHT && bb.isrunning) {
         
            if (status==0) {
            
               // Selection is clamped to 0 through bases-1, so presses past either end do nothing.
               if (index<bases-1) {
                  
                  index++;
                  xb=baseobj[index].xpos;
                  yb=baseobj[index].ypos;
               }               
            }
            else if (status==1) {
            
               alpha[index]+=2.0*Math.PI/90.0;
               xdriftb=Math.cos(alpha[index])*10;
               ydriftb=Math.sin(alpha[index])*10;
            }
         }
         if (key=='x' && bb.isrunning) {
         
            if (status2==0) {
            
               if (index2<bases-1) {
               
                  index2++;
                  xb2=baseobj[index2].xpos;
                  yb2=baseobj[index2].ypos;
               }               
            }
            else if (status2==1) {
            
               alpha2[index2]+=2.0*Math.PI/90.0;
               xdriftb2=Math.cos(alpha2[index2])*10;
               ydriftb2=Math.sin(alpha2[index2])*10;
            }
         }
         // The first Enter locks the base and computes the launch vector from its stored angle.
         // Later Enters fire, resetting x,y to the base, so a bomb still in flight is replaced.
         if ((key=='\r' || key==Event.ENTER) && bb.isrunning) {
         
            if (status==0) {
            
               xb=baseobj[index].xpos;
               yb=baseobj[index].ypos;
               xdriftb=Math.cos(alpha[index])*10;
               ydriftb=Math.sin(alpha[index])*10;
               status=1;
            }
            else if (status==1) {
            
               x=xb;
               y=yb;
               xdrift=xdriftb;
               ydrift=ydriftb;
               flying=true;
            }
         }
         if (key=='s' && bb.isrunning) {
         
            if (status2==0) {
            
               xb2=baseobj[index2].xpos;
               yb2=baseobj[index2].ypos;
               xdriftb2=Math.cos(alpha2[index2])*10;
               ydriftb2=Math.sin(alpha2[index2])*10;
               status2=1;
            }
            else if (status2==1) {
            
               x2=xb2;
               y2=yb2;
               xdrift2=xdriftb2;
               ydrift2=ydriftb2;
               flying2=true;
            }
         }
         // Going back to selection leaves any bomb in flight moving.
         if ((key==Event.ESCAPE || key=='-') && bb.isrunning) {  //back to status 0

            if (status==1) {
            
               status=0;
            }
         }
         if (key=='a' && bb.isrunning) {  //back to status 0

            if (status2==1) {
            
               status2=0;
            }
         }
      }
   
      public synchronized void move() {
         
         // Views follow the selected base even while a bomb flies.
         xp=baseobj[index].xpos;
         yp=baseobj[index].ypos;
              
         xp2=baseobj[index2].xpos;
         yp2=baseobj[index2].ypos;
         
         if (flying) {
         
            x+=xdrift;
            y+=ydrift;
         
            xpos=(int)(x);
            ypos=(int)(y);
         }
         if (flying2) {
         
            x2+=xdrift2;
            y2+=ydrift2;
         
            xpos2=(int)(x2);
            ypos2=(int)(y2);
         }
         // A bomb stops once it leaves x in [-200, xend+200] or y in [-200, 600].
         if (xpos<-200 || xpos>xend+200 || ypos<-200 || ypos>600) flying=false;
         if (xpos2<-200 || xpos2>xend+200 || ypos2<-200 || ypos2>600) flying2=false;
         
         Enemy enemy;
         YourCraft yourcraft;
         Kugel kugel;
         
         for (int e=0;e<enemies;e++) {
         
            enemy=enemyobj[e];
         
            if (enemy!=null && enemy.started) {
            
               // phase cycles 0,1,2 as the animation frame; enemies move 5 units left per frame.
               enemy.phase=(enemy.phase+1)%3;
               enemy.xpos-=5;
               
               // Each started enemy has a 1 in 25 chance per frame to fire a bullet 30 units ahead
               // of itself.
               if ((int)(Math.random()*25)==0) addkugel(enemy.xpos-30,enemy.ypos);
                  
               // Branch order matters: escape is checked first, then player one's bomb, then
               // player two's. Each enemy takes at most one hit per frame, and that bomb stops.
               if (!enemy.exploded && enemy.xpos<-240) {
               
                  enemyobj[e]=null;
                  through++;
               }
               else if (!enemy.exploded && flying && xpos>=enemy.xpos-40 && xpos<enemy.xpos+40 && ypos>=enemy.ypos-20 && ypos<enemy.ypos+20) {
               
                  enemy.exploded=true;
                  eliminated++;
                  flying=false;
               }
               else if (!enemy.exploded && flying2 && xpos2>=enemy.xpos-40 && xpos2<enemy.xpos+40 && ypos2>=enemy.ypos-20 && ypos2<enemy.ypos+20) {
               
                  enemy.exploded=true;
                  eliminated++;
                  flying2=false;
               }
               else if (enemy.exploded) {
               
                  enemy.explocount=enemy.explocount+1;
                  if (enemy.explocount>=5) enemyobj[e]=null;
               }
            }
         }
         
         // Bullets move 10 units left per frame, twice enemy speed, and are freed past x=-240.
         for (int e=0;e<1000;e++) {
         
            kugel=kugelobj[e];
            
            if (kugel!=null) {
            
               kugel.xpos-=10;
               if (kugel.xpos<-240) kugelobj[e]=null;
            }
         }
         for (int e=0;e<100;e++) {
         
            yourcraft=yourcraftobj[e];
         
            if (yourcraft!=null) {
            
               yourcraft.phase=(yourcraft.phase+1)%3;
               // Fliers move 5 units right and use the same 80 by 40 box against bullets.
               yourcraft.xpos+=5;
               
               if (yourcraft.xpos<xend+240) {
         
                  for (int k=0;k<1000;k++) {

                     kugel=kugelobj[k];   
                     if (kugel!=null && kugel.xpos>=yourcraft.xpos-40 && kugel.xpos<yourcraft.xpos+40 && kugel.ypos>=yourcraft.ypos-20 && kugel.ypos<yourcraft.ypos+20) {
            
                        // The first bullet that hits a flier frees both slots.
                        yourcraftobj[e]=null; //gestorben!!                                                
                        kugelobj[k]=null; //ZIELSCHUSS!!!
                        break;
                     }
                  }
               }
               else yourcraftobj[e]=null;
            }
         }
         // Per frame there is a 1 in 50 chance to spawn a flier and a 1 in 30 chance to release an
         // enemy.
         if ((int)(Math.random()*50)==0) startnewyourcraft();
         if ((int)(Math.random()*30)==0) startnewenemy(); 
      }     
   
      public void createBackGround() {
      
         // 100 stars per base, spread over x from -400 to xend+399 and y from -200 to 599 so views
         // near the edges still show stars.
         bgstarsx=new int[100*bases];
         bgstarsy=new int[100*bases];
         hell=new int[100*bases];
         for (int n=0;n<100*bases;n++) {
      
            bgstarsx[n]=((int)(Math.random()*(xend+800)))-400;
            bgstarsy[n]=((int)(Math.random()*800))-200;
            hell[n]=((int)(Math.random()*3))+1;
         }
      }
   
      public void addkugel(int x,int y) {
         
         // A linear scan finds the first free slot; with all 1000 taken, the new bullet is
         // dropped.
         int kugelpnt=0;
         boolean notfound=true;
         
         while (notfound && kugelpnt<1000) {
            
            if (kugelobj[kugelpnt]==null) notfound=false;
            else kugelpnt++;
         }
         if (!notfound) kugelobj[kugelpnt]=new Kugel(x,y);            
      }
   
      public void startnewyourcraft() {
         
         int yourcraftpnt=0;
         boolean notfound=true;
         
         while (notfound && yourcraftpnt<100) {
            
            if (yourcraftobj[yourcraftpnt]==null) notfound=false;
            else yourcraftpnt++;
         }
         // Fliers enter at x=-240 with y from 20 to 379.
         if (!notfound) yourcraftobj[yourcraftpnt]=new YourCraft(-240,((int)(Math.random()*360))+20);         
      }

      public void startnewenemy() {
               
         int enemypnt=0;
         Enemy enemy;
         boolean notfound=true;
         
         // Takes the first enemy not yet started; null slots and started enemies are skipped, and
         // once none are left nothing happens.
         while (notfound && enemypnt<enemies) {
            
            enemy=enemyobj[enemypnt];
            if (enemy!=null && !enemy.started) notfound=false;
            else enemypnt++;
         }
         if (!notfound) enemyobj[enemypnt].started=true;
      }

      /**
       * All drawing happens in the overridden update, which repaint reaches without the default
       * clearing.
       */
      public void paint(Graphics g) { }
   
      /**
       * Each view is a 400x400 clip, at (100,100) for player one and (500,100) for player two.
       * World point (wx,wy) maps to 100+wx-(xp-200), so the selected base sits at the view centre,
       * e.g. (300,300) on the left.
       */
      public synchronized void update(Graphics g) {
         
         Graphics pg=bb.gi.img.getGraphics();
         
         Base base;
         Enemy enemy;
         Kugel kugel;
         YourCraft yourcraft;
                  
         int xshift=xp-200;
         int yshift=yp-200;
         int xshift2=xp2-200;
         int yshift2=yp2-200;

         pg.setColor(Color.black);
         // Clears the whole image area before drawing the frame.
         pg.fillRect(0,0,1000,500);
                  
         pg.setColor(Color.white);

         for (int k=0;k<100*bases;k++) {
         
            // Stars within 4 units outside a view are still drawn so they fade in at the clip
            // edge.
            if (bgstarsx[k]>=xshift-4 && bgstarsx[k]<xshift+400+4 && bgstarsy[k]>=yshift-4 && bgstarsy[k]<yshift+400+4) { //left cam
            
               pg.setClip(100,100,400,400);
               pg.fillOval(100+bgstarsx[k]-xshift,100+bgstarsy[k]-yshift,hell[k],hell[k]);
            }
            if (bgstarsx[k]>=xshift2-4 && bgstarsx[k]<xshift2+400+4 && bgstarsy[k]>=yshift2-4 && bgstarsy[k]<yshift2+400+4) { //right cam
            
               pg.setClip(500,100,400,400);
               pg.fillOval(500+bgstarsx[k]-xshift2,100+bgstarsy[k]-yshift2,hell[k],hell[k]);
            }            
         }         
                  
         for (int k=0;k<bases;k++) {
         
            base=baseobj[k];

            // Bases use a loose ±400 window; the clip trims what falls outside.
            if (base.xpos>=xp-400 && base.xpos<xp+400 && base.ypos>=yp-400 && base.ypos<yp+400) { //left cam
   
               pg.setClip(100,100,400,400);
               pg.drawImage(bb.boden,100+base.xpos-xshift-40,100+base.ypos-yshift-40,this);
               pg.drawImage(bb.towers5,100+base.xpos-xshift-20,100+base.ypos-yshift-20,this);
               // The selected base gets a 40x40 outline.
               if (index==k) pg.drawRect(100+base.xpos-20-xshift,100+base.ypos-20-yshift,40,40);
            }
            if (base.xpos>=xp2-400 && base.xpos<xp2+400 && base.ypos>=yp2-400 && base.ypos<yp2+400) { //right cam
      
               pg.setClip(500,100,400,400);
               pg.drawImage(bb.boden,500+base.xpos-xshift2-40,100+base.ypos-yshift2-40,this);
               pg.drawImage(bb.towers5,500+base.xpos-xshift2-20,100+base.ypos-yshift2-20,this);
               if (index2==k) pg.drawRect(500+base.xpos-20-xshift2,100+base.ypos-20-yshift2,40,40);
            }
         }         
         
         for (int k=0;k<100;k++) {
         
            yourcraft=yourcraftobj[k];
         
            if (yourcraft!=null) {
            
               if (yourcraft.xpos>=xp-280 && yourcraft.xpos<xp+280 && yourcraft.ypos>=yp-240 && yourcraft.ypos<yp+240) { //left cam
      
                  pg.setClip(100,100,400,400);
                  // Sprites are offset by 40 and 20, the same extents as the hit box, so the
                  // position is the sprite's centre.
                  pg.drawImage(bb.yourcraft[yourcraft.phase],100+yourcraft.xpos-xshift-40,100+yourcraft.ypos-yshift-20,this);
               }
               if (yourcraft.xpos>=xp2-280 && yourcraft.xpos<xp2+280 && yourcraft.ypos>=yp2-240 && yourcraft.ypos<yp2+240) { //right cam
            
                  pg.setClip(500,100,400,400);
                  pg.drawImage(bb.yourcraft[yourcraft.phase],500+yourcraft.xpos-xshift2-40,100+yourcraft.ypos-yshift2-20,this);
               }
            }
         }
         for (int k=0;k<1000;k++) {
         
            kugel=kugelobj[k];

            if (kugel!=null) {
            
               if (kugel.xpos>=xp-203 && kugel.xpos<xp+203 && kugel.ypos>=yp-203 && kugel.ypos<yp+203) { //left cam
   
                  pg.setClip(100,100,400,400);
                  pg.fillOval(100+kugel.xpos-xshift-2,100+kugel.ypos-yshift-2,3,3);
               }
               if (kugel.xpos>=xp2-203 && kugel.xpos<xp2+203 && kugel.ypos>=yp2-203 && kugel.ypos<yp2+203) { //right cam
         
                  pg.setClip(500,100,400,400);
                  pg.fillOval(500+kugel.xpos-xshift2-2,100+kugel.ypos-yshift2-2,3,3);
               }
            }
         }         
         for (int k=0;k<enemies;k++) {
         
            enemy=enemyobj[k];
         
            if (enemy!=null && enemy.started) {

               if (enemy.xpos>=xp-280 && enemy.xpos<xp+280 && enemy.ypos>=yp-240 && enemy.ypos<yp+240) { //left cam
      
                  pg.setClip(100,100,400,400);
                  // ships holds 7 types per animation frame, indexed phase*7+enemytype; exploded
                  // enemies use the bigexplo frame instead.
                  Image enemyimg=bb.ships[enemy.phase*7+enemy.enemytype];
                  if (enemy.exploded) enemyimg=bb.bigexplo[enemy.phase];
                  pg.drawImage(enemyimg,100+enemy.xpos-xshift-40,100+enemy.ypos-yshift-20,this);
               }
               if (enemy.xpos>=xp2-280 && enemy.xpos<xp2+280 && enemy.ypos>=yp2-240 && enemy.ypos<yp2+240) { //right cam
            
                  pg.setClip(500,100,400,400);
                  Image enemyimg=bb.ships[enemy.phase*7+enemy.enemytype];
                  if (enemy.exploded) enemyimg=bb.bigexplo[enemy.phase];
                  pg.drawImage(enemyimg,500+enemy.xpos-xshift2-40,100+enemy.ypos-yshift2-20,this);
               }
            }
         }
                  
         // Each view draws its own player's bomb and aim line always, and the other player's only
         // when near that view.
         pg.setClip(100,100,400,400);         
         pg.drawLine(499,100,499,500);         
                  
         if (flying) pg.fillOval(100+xpos-xshift-3,100+ypos-yshift-3,6,6);
         if (flying2 && xpos2-xshift>=-100 && ypos2-yshift>=-100 && xpos2-xshift<500 && ypos2-yshift<500) pg.fillOval(100+xpos2-xshift-3,100+ypos2-yshift-3,6,6);
         if (status==1) pg.drawLine(100+baseobj[index].xpos-xshift,100+baseobj[index].ypos-yshift,100+baseobj[index].xpos-xshift+(int)(Math.cos(alpha[index])*20),100+baseobj[index].ypos-yshift+(int)(Math.sin(alpha[index])*20));
         if (status2==1 && baseobj[index2].xpos-xshift>=-100 && baseobj[index2].ypos-yshift>=-100 && baseobj[index2].xpos-xshift<500 && baseobj[index2].ypos-yshift<500) pg.drawLine(100+baseobj[index2].xpos-xshift,100+baseobj[index2].ypos-yshift,100+baseobj[index2].xpos-xshift+(int)(Math.cos(alpha2[index2])*20),100+baseobj[index2].ypos-yshift+(int)(Math.sin(alpha2[index2])*20));
         // Status and instruction text is drawn at fixed image spots inside each view.
         pg.drawString("Eliminated: "+eliminated+" Through: "+through+" Use DELETE to restart",200,160);
         if (eliminated+through>=enemies) pg.drawString("End of game! All enemies processed!",200,180);
         if (status==0) {
         
            pg.drawString("Select base with cursor keys and enter!",200,200);
            pg.drawString("Preselected: "+index,200,220);
         }
         else if (status==1) { 
         
            pg.drawString("Select shooting direction with cursor keys!",200,200);
            pg.drawString("Shoot with enter! Use - to select a base again!",200,220);
            if (flying) pg.drawString("Bomb is flying! Cancel flight with a new bomb!",200,240);
         }
                                    
         pg.setClip(500,100,400,400);
         pg.drawLine(500,100,500,500);
                  
         if (flying && xpos-xshift2>=-100 && ypos-yshift2>=-100 && xpos-xshift2<500 && ypos-yshift2<500) pg.fillOval(500+xpos-xshift2-3,100+ypos-yshift2-3,6,6);
         if (flying2) pg.fillOval(500+xpos2-xshift2-3,100+ypos2-yshift2-3,6,6);
         if (status==1 && baseobj[index].xpos-xshift2>=-100 && baseobj[index].ypos-yshift2>=-100 && baseobj[index].xpos-xshift2<500 && baseobj[index].ypos-yshift2<500) pg.drawLine(500+baseobj[index].xpos-xshift2,100+baseobj[index].ypos-yshift2,500+baseobj[index].xpos-xshift2+(int)(Math.cos(alpha[index])*20),100+baseobj[index].ypos-yshift2+(int)(Math.sin(alpha[index])*20));
         if (status2==1) pg.drawLine(500+baseobj[index2].xpos-xshift2,100+baseobj[index2].ypos-yshift2,500+baseobj[index2].xpos-xshift2+(int)(Math.cos(alpha2[index2])*20),100+baseobj[index2].ypos-yshift2+(int)(Math.sin(alpha2[index2])*20));
         pg.drawString("Eliminated: "+eliminated+" Through: "+through+" Use DELETE to restart",600,160);
         if (eliminated+through>=enemies) pg.drawString("End of game! All enemies processed!",600,180);
         if (status2==0) {
         
            pg.drawString("Select base with y, x and s!",600,200);
            pg.drawString("Preselected: "+index2,600,220);
         }
         else if (status2==1) { 
         
            pg.drawString("Select shooting direction with y and x!",600,200);
            pg.drawString("Shoot with s! Use a to select a base again!",600,220);
            if (flying2) pg.drawString("Bomb is flying! Cancel flight with a new bomb!",600,240);
         }
      
         // The image is drawn at (-90,-100), so the left view's corner at (100,100) lands at
         // canvas (10,0).
         g.drawImage(bb.gi.img,-90,-100,this);
         pg.dispose();
      }
}
