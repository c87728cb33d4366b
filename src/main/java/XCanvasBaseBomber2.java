/*
 * Runs a two-player split-screen bomber game on a Swing panel whose own thread ticks every 100 ms
 * while the owning BaseBomber2's noexit flag holds. Each tick takes the pending key code from bb,
 * optionally remaps it through km, hands it to process, clears it, advances the world with move
 * and asks Swing to repaint. startitm must run first: it builds the base, enemy, craft, bullet and
 * star arrays that move and paint read, and only then sets running. Player one picks a base and
 * aim angle with the cursor keys and Enter, player two with y, x and s, and paint renders one
 * 400-pixel view per player centred on that player's selected base.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;

/**
 * process, move, startitm and paint are synchronized on this panel, so key handling, ticks and
 * drawing never interleave.
 */
class XCanvasBaseBomber2 extends JPanel implements Runnable
{
 int bases;
 int enemies;
 /**
  * Right edge of the play field, set by startitm to bases*200+200; enemies wait at xend+40, and
  * the bomb, craft and star bounds are taken relative to it.
  */
 int xend;

 BaseBomber2 bb;

 /**
  * Gates both the tick loop in run and paint; it is volatile so a write from another thread is
  * seen by the game thread without a lock.
  */
 volatile boolean running=false;

 /**
  * Entity pools: baseobj and enemyobj have bases and enemies slots, yourcraftobj 100 and kugelobj
  * 1000; a null slot is free or removed, and the spawn helpers reuse it.
  */
 Base[] baseobj;
 Enemy[] enemyobj;
 YourCraft[] yourcraftobj;
 Kugel[] kugelobj;

 /**
  * Enemies that escaped past the left edge and enemies hit by a bomb; paint reports game over once
  * their sum reaches enemies.
  */
 int through=0;
 int eliminated=0;

 /**
  * Player one: x,y is the bomb's exact position and xpos,ypos its truncated copy; xb,yb and
  * xdriftb,ydriftb are the aimed launch point and velocity that Enter copies into the bomb; alpha
  * keeps one angle per base; status 0 is base selection and 1 is aiming; xp,yp is the camera
  * centre.
  */
 int xpos,ypos;
 double x,y,alpha[];
 double xdrift,ydrift;
 double xb,yb,xdriftb,ydriftb;
 boolean flying=false;
 int index=0;
 int status=0;
 int xp=0,yp=0;
 
 /**
  * The same state for player two, driven by the y, x, s and a keys.
  */
 int xpos2,ypos2;
 double x2,y2,alpha2[];
 double xdrift2,ydrift2;
 double xb2,yb2,xdriftb2,ydriftb2;
 boolean flying2=false;
 int index2=0;
 int status2=0;
 int xp2=0,yp2=0;
 

 Thread t;

 /**
  * Star field: world coordinates and a dot size of 1 to 3 pixels, 100 stars per base.
  */
 int[] bgstarsx,bgstarsy,hell;

 private static final long serialVersionUID = -7181357654189347845L;

 /**
  * The thread starts at once but idles until startitm sets running, so the arrays it uses are
  * never read before they exist.
  */
 public XCanvasBaseBomber2(BaseBomber2 bb)
 {
  this.bb=bb;
  t=new Thread(this);
  t.start();
 }

 public void run()
 {
  // Keeps polling while play is stopped, so DELETE can pause the game and a later startitm resume
  // it on the same thread.
  while (bb.noexit)
  {
   try
   {
    Thread.sleep(100);
   } catch (Exception de)
   {
   }
   while (running)
   {
    try
    {
     Thread.sleep(100); 

     if (bb.keycode!=0)
     {
      if (km!=null && km.applyb)
       process(km.getKeyCode(bb.keycode));
      else
       process(bb.keycode);
     }
     // Cleared after handling so the same code is not processed again on the next tick.
     bb.keycode=0;

     move();
     repaint();
    } catch (Exception e)
    {}
   } 
  }
 }

 public synchronized void process(int keycode)
 {
  // DELETE stops the tick loop and returns to the properties view. The thread itself keeps
  // polling.
  if (keycode==KeyEvent.VK_DELETE)
  {
    running=false;
    setVisible(false);
    bb.properties.setVisible(true);
  }

  // Selection mode steps to the previous base, stopping at 0; aiming mode turns the current base's
  // angle by 2π/90 (4 degrees) and recomputes the 10-pixel-per-tick velocity. Example: alpha 0
  // gives drift (10,0); one LEFT gives about (9.98,−0.70), aiming slightly up on screen.
  if (keycode==KeyEvent.VK_LEFT && bb.isrunning==true)
  {
   if (status==0)
   {
    if (index>0)
    {
     index--;
     xb=baseobj[index].xpos;
     yb=baseobj[index].ypos;        
    }
   } else if (status==1)
   {
     alpha[index]-=2.0*Math.PI/90.0;
     xdriftb=10.0*Math.cos(alpha[index]);
     ydriftb=10.0*Math.sin(alpha[index]);
   }     
  }

  // Player two's counterpart of LEFT, on the Y key.
  if (keycode==KeyEvent.VK_Y && bb.isrunning==true)
  {
   if (status2==0)
   {
    if (index2>0)
    {
     index2--;
     xb2=baseobj[index2].xpos;
     yb2=baseobj[index2].ypos;        
    }
   } else if (status2==1)
   {
     alpha2[index2]-=2.0*Math.PI/90.0;
     xdriftb2=10.0*Math.cos(alpha2[index2]);
     ydriftb2=10.0*Math.sin(alpha2[index2]);
   }     
  }


  if (keycode==KeyEvent.VK_RIGHT && bb.isrunning==true)
  {
   if (status==0)
   {
    // Stops at the last base, bases−1, which is also where startitm places both selections.
    if (index<bases-1)
    {
     index++;
     xb=baseobj[index].xpos;
     yb=baseobj[index].ypos;
    }
   } else if (status==1)
   {
     alpha[index]+=2.0*Math.PI/90.0;
     xdriftb=10.0*Math.cos(alpha[index]);
     ydriftb=10.0*Math.sin(alpha[index]);
   }     
  }

  if (keycode==KeyEvent.VK_X && bb.isrunning==true)
  {
   if (status2==0)
   {
    if (index2<bases-1)
    {
     index2++;
     xb2=baseobj[index2].xpos;
     yb2=baseobj[index2].ypos;
    }
   } else if (status2==1)
   {
     alpha2[index2]+=2.0*Math.PI/90.0;
     xdriftb2=10.0*Math.cos(alpha2[index2]);
     ydriftb2=10.0*Math.sin(alpha2[index2]);
   }     
  }


  if ((keycode==KeyEvent.VK_ENTER ||
       keycode==13) && bb.isrunning==true)
  {
   // The first Enter fixes the base, computes launch point and velocity and switches to aiming;
   // each later Enter relaunches from the base, replacing any bomb in flight, because each player
   // has a single bomb.
   if (status==0)
   {
    xb=baseobj[index].xpos;
    yb=baseobj[index].ypos;
    xdriftb=10.0*Math.cos(alpha[index]);
    ydriftb=10.0*Math.sin(alpha[index]);
    status=1;
   } else if (status==1)
   {
    x=xb;
    y=yb;
    xdrift=xdriftb;
    ydrift=ydriftb;
    flying=true;
   }
  }

  // Player two's launch key, with the same two-step behaviour as Enter.
  if (keycode==KeyEvent.VK_S && bb.isrunning==true)
  {
   if (status2==0)
   {
    xb2=baseobj[index2].xpos;
    yb2=baseobj[index2].ypos;
    xdriftb2=10.0*Math.cos(alpha2[index2]);
    ydriftb2=10.0*Math.sin(alpha2[index2]);
    status2=1;
   } else if (status2==1)
   {
    x2=xb2;
    y2=yb2;
    xdrift2=xdriftb2;
    ydrift2=ydriftb2;
    flying2=true;
   }
  }


  // Minus or Escape only returns to base selection. A bomb already in flight keeps flying.
  if ((keycode==KeyEvent.VK_MINUS ||
       keycode==KeyEvent.VK_ESCAPE) && bb.isrunning==true)
  {
    if (status==1)
    {
     status=0;
    }
  }

 
  // Player two's counterpart of Minus/Escape.
  if (keycode==KeyEvent.VK_A && bb.isrunning==true)
  {
    if (status2==1)
    	status2=0;
  }

 }

 /**
  * Resets per-round state and builds the world before setting running last, because move and paint
  * index the arrays allocated here. Example with bases 3: xend is 800, base i gets x from i*200−39
  * to i*200+40 and y from 100 to 299, and every enemy waits at x 840.
  */
 synchronized public void startitm(int bases,int enemies)
 {
  this.bases=bases;
  this.enemies=enemies;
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
  for(int i=0;i<bases;i++)
   baseobj[i]=new Base(i*200+40-(int)(Math.random()*80),100+(int)(Math.random()*200));
  alpha=new double[bases];
  alpha2=new double[bases];
  enemyobj=new Enemy[enemies];
  for(int i=0;i<enemies;i++)
   enemyobj[i]=new Enemy(xend+40,100+(int)(Math.random()*200));  
  yourcraftobj=new YourCraft[100];
  kugelobj=new Kugel[1000];
  createBackGround();
  running=true;
 }

 /**
  * Copies the selected bases' positions into xp,yp and xp2,yp2, the camera centres for paint, then
  * moves bombs, enemies, bullets and craft and finally may spawn.
  */
 synchronized public void move()
 {
  xp=baseobj[index].xpos;
  yp=baseobj[index].ypos;
  xp2=baseobj[index2].xpos;
  yp2=baseobj[index2].ypos;

   if (flying==true)
   {
    x+=xdrift;
    y+=ydrift;
    xpos=(int)x;
    ypos=(int)y;
   }
   if (flying2==true)
   {
    x2+=xdrift2;
    y2+=ydrift2;
    xpos2=(int)x2;
    ypos2=(int)y2;
   }

   // Checked even when not flying, using the last stored position; leaving the box −200..xend+200
   // by −200..600 ends a flight.
   if (xpos<-200 || xpos>xend+200 || 
       ypos<-200 || ypos>600)
    flying=false;
   if (xpos2<-200 || xpos2>xend+200 || 
       ypos2<-200 || ypos2>600)
    flying2=false;


   // Only started enemies move: each tick one cycles its 3-frame animation, moves 5 pixels left
   // and fires with chance 1/25 from 30 pixels ahead. The else-if chain allows one outcome per
   // enemy per tick, testing player one's bomb first.
   for(int e=0;e<enemies;e++)
   {
    if (enemyobj[e]!=null && enemyobj[e].started==true)
    {
     enemyobj[e].phase=(enemyobj[e].phase+1)%3;
     enemyobj[e].xpos-=5;
     if ((int)(Math.random()*25)==0) addkugel(enemyobj[e].xpos-30,enemyobj[e].ypos);
     // Escaping past x −240 counts as through and nulls the slot, so startnewenemy can never
     // restart it.
     if (enemyobj[e].exploded==false && enemyobj[e].xpos<-240) { enemyobj[e]=null; through++; }
     else if (enemyobj[e].exploded==false && flying==true
         && xpos>=enemyobj[e].xpos-40 && xpos<enemyobj[e].xpos+40
         && ypos>=enemyobj[e].ypos-20 && ypos<enemyobj[e].ypos+20)
     {
      // The hit box is 80 by 40 pixels around the enemy; a hit ends the bomb's flight so it cannot
      // hit a second enemy.
      enemyobj[e].exploded=true;
      eliminated++;
      flying=false;
     } else if (enemyobj[e].exploded==false && flying2==true
         && xpos2>=enemyobj[e].xpos-40 && xpos2<enemyobj[e].xpos+40
         && ypos2>=enemyobj[e].ypos-20 && ypos2<enemyobj[e].ypos+20)
     {
      enemyobj[e].exploded=true;
      eliminated++;
      flying2=false;
     } else if (enemyobj[e].exploded==true)
     {
      // An exploded enemy stays 5 more ticks to show the explosion, then its slot is freed.
      enemyobj[e].explocount++;
      if (enemyobj[e].explocount>=5) enemyobj[e]=null; 
     }
    }
   } 
  

   // Bullets move 10 pixels left per tick, twice enemy speed, and vanish past x −240.
   for(int k=0;k<1000;k++)
   {
    if (kugelobj[k]!=null)
    {
     kugelobj[k].xpos-=10;
     if (kugelobj[k].xpos<-240) kugelobj[k]=null;
    }
   }
   
   // Craft drift right 5 pixels per tick until xend+240; the first bullet found inside a craft's
   // 80-by-40 box destroys both. Craft do not affect the score.
   for(int c=0;c<100;c++)
   {
    if (yourcraftobj[c]!=null)
    {
     yourcraftobj[c].phase=(yourcraftobj[c].phase+1)%3;
     yourcraftobj[c].xpos+=5;
     if (yourcraftobj[c].xpos>=xend+240) yourcraftobj[c]=null;
     else
     {
      for(int n=0;n<1000;n++)
      {
       if (kugelobj[n]!=null &&
           kugelobj[n].xpos>=yourcraftobj[c].xpos-40 && kugelobj[n].xpos<yourcraftobj[c].xpos+40 &&
           kugelobj[n].ypos>=yourcraftobj[c].ypos-20 && kugelobj[n].ypos<yourcraftobj[c].ypos+20)
        { yourcraftobj[c]=null; kugelobj[n]=null; break; }
      }
     }
    }
   }

   // A craft appears with chance 1/50 and a waiting enemy starts with chance 1/30 per tick, so at
   // 100 ms ticks an enemy starts about every 3 seconds.
   if ((int)(Math.random()*50)==0)
    startnewyourcraft();

   if ((int)(Math.random()*30)==0)
    startnewenemy();

 }

 /**
  * Stars cover x −400 to xend+399 and y −200 to 599, wider than the field, so views near its edges
  * still show stars; bases and xend must already be set.
  */
 public void createBackGround()
 {
  bgstarsx=new int[100*bases];
  bgstarsy=new int[100*bases];
  hell=new int[100*bases];
  for (int s=0;s<100*bases;s++)
  {
   bgstarsx[s]=(int)(Math.random()*(xend+800))-400;
   bgstarsy[s]=(int)(Math.random()*800)-200;
   hell[s]=1+(int)(Math.random()*3);
  }
 }

 /**
  * Takes the first free slot; with all 1000 in use the bullet is dropped.
  */
 public void addkugel(int x,int y)
 {
  int i=0;
  boolean found=false;
  while (found==false && i<1000)
  {
   if (kugelobj[i]==null) found=true;
   else i++;
  }
  if (found==true)
  {
   kugelobj[i]=new Kugel(x,y);
  }
 }

 /**
  * The same first-free-slot search for craft, entering at x −240 with y from 20 to 379.
  */
 public void startnewyourcraft()
 {
  int i=0;
  boolean found=false;
  while (found==false && i<100)
  {
   if (yourcraftobj[i]==null) found=true;
   else i++;
  }
  if (found==true)
  {
   yourcraftobj[i]=new YourCraft(-240,20+(int)(Math.random()*360)); 
  }
 }
 
 /**
  * Starts the first enemy that exists and has not started, so enemies enter in array order; once
  * none is left, nothing happens.
  */
 public void startnewenemy()
 {
  int i=0;
  boolean found=false;
  while (found==false && i<enemies)
  {
   if (enemyobj[i]!=null && enemyobj[i].started==false)
    found=true;
   else i++;
  }
  if (found==true)
  {
   enemyobj[i].started=true;
  }
 }

 /**
  * Draws both views into the offscreen image bb.gi.img and blits it shifted by (−90,−100). Each
  * view is a 400-by-400 clip at (100,100) or (500,100) whose world origin is its camera centre
  * minus 200. Example: camera base at (440,180) gives ox1 240 and oy1 −20, so that base is drawn
  * at (300,300), the view's middle.
  */
 synchronized public void paint(Graphics g)
 {
	// Skips drawing before startitm has run, when the arrays are still null.
	if (!running) return;
    Graphics gimg=bb.gi.img.getGraphics();
    int ox1=xp-200;
    int oy1=yp-200;
    int ox2=xp2-200;
    int oy2=yp2-200;
    gimg.setColor(Color.black);
    gimg.fillRect(0,0,1000,500);
    gimg.setColor(Color.white);
    // A 4-pixel margin keeps partly visible dots; setting the clip per star keeps each dot inside
    // its own view.
    for (int s=0;s<100*bases;s++)
    {
  	 if (bgstarsx[s]>=ox1-4 && bgstarsx[s]<ox1+400+4 &&
	 	 bgstarsy[s]>=oy1-4 && bgstarsy[s]<oy1+400+4)
	 {
	  gimg.setClip(100,100,400,400);
	  gimg.fillOval(100+bgstarsx[s]-ox1,100+bgstarsy[s]-oy1,hell[s],hell[s]);
	 }
  	 if (bgstarsx[s]>=ox2-4 && bgstarsx[s]<ox2+400+4 &&
	 	 bgstarsy[s]>=oy2-4 && bgstarsy[s]<oy2+400+4)
	 {
	  gimg.setClip(500,100,400,400);
	  gimg.fillOval(500+bgstarsx[s]-ox2,100+bgstarsy[s]-oy2,hell[s],hell[s]);
	 }
    }
    // Bases use a wider ±400 window; each view outlines only its own player's selected base.
    for (int b=0;b<bases;b++)
	{
     if (baseobj[b].xpos>=xp-400 && baseobj[b].xpos<xp+400 &&
	     baseobj[b].ypos>=yp-400 && baseobj[b].ypos<yp+400)
	 {
      gimg.setClip(100,100,400,400);
      gimg.drawImage(bb.boden,100+baseobj[b].xpos-ox1-40,100+baseobj[b].ypos-oy1-40,this);
      gimg.drawImage(bb.towers5,100+baseobj[b].xpos-ox1-20,100+baseobj[b].ypos-oy1-20,this);
	  if (index==b)
       gimg.drawRect(100+baseobj[b].xpos-20-ox1,100+baseobj[b].ypos-20-oy1,40,40);
	 }
     if (baseobj[b].xpos>=xp2-400 && baseobj[b].xpos<xp2+400 &&
	     baseobj[b].ypos>=yp2-400 && baseobj[b].ypos<yp2+400)
	 {
      gimg.setClip(500,100,400,400);
      gimg.drawImage(bb.boden,500+baseobj[b].xpos-ox2-40,100+baseobj[b].ypos-oy2-40,this);
      gimg.drawImage(bb.towers5,500+baseobj[b].xpos-ox2-20,100+baseobj[b].ypos-oy2-20,this);
	  if (index2==b)
       gimg.drawRect(500+baseobj[b].xpos-20-ox2,100+baseobj[b].ypos-20-oy2,40,40);
	 }
	}

    for(int c=0;c<100;c++)
	{
     if (yourcraftobj[c]!=null)
     {
      if (yourcraftobj[c].xpos>=xp-280 && yourcraftobj[c].xpos<xp+280 &&
          yourcraftobj[c].ypos>=yp-240 && yourcraftobj[c].ypos<yp+240)
		{
         gimg.setClip(100,100,400,400);
         gimg.drawImage(bb.yourcraft[yourcraftobj[c].phase],100+yourcraftobj[c].xpos-ox1-40,100+yourcraftobj[c].ypos-oy1-20,this);
		}
      if (yourcraftobj[c].xpos>=xp2-280 && yourcraftobj[c].xpos<xp2+280 &&
          yourcraftobj[c].ypos>=yp2-240 && yourcraftobj[c].ypos<yp2+240)
		{
         gimg.setClip(500,100,400,400);
         gimg.drawImage(bb.yourcraft[yourcraftobj[c].phase],500+yourcraftobj[c].xpos-ox2-40,100+yourcraftobj[c].ypos-oy2-20,this);
		}
	 }
	}

    for(int k=0;k<1000;k++)
	{
     if (kugelobj[k]!=null)
     {
      if (kugelobj[k].xpos>=xp-203 && kugelobj[k].xpos<xp+203 &&
          kugelobj[k].ypos>=yp-203 && kugelobj[k].ypos<yp+203)
		{
         gimg.setClip(100,100,400,400);
         gimg.fillOval(100+kugelobj[k].xpos-ox1-2,100+kugelobj[k].ypos-oy1-2,3,3);
		}
      if (kugelobj[k].xpos>=xp2-203 && kugelobj[k].xpos<xp2+203 &&
          kugelobj[k].ypos>=yp2-203 && kugelobj[k].ypos<yp2+203)
		{
         gimg.setClip(500,100,400,400);
         gimg.fillOval(500+kugelobj[k].xpos-ox2-2,100+kugelobj[k].ypos-oy2-2,3,3);
		}
	 }
	}

    for(int e=0;e<enemies;e++)
	{
     if (enemyobj[e]!=null && enemyobj[e].started==true)
     {
      if (enemyobj[e].xpos>=xp-280 && enemyobj[e].xpos<xp+280 &&
          enemyobj[e].ypos>=yp-240 && enemyobj[e].ypos<yp+240)
		{
         gimg.setClip(100,100,400,400);
		 // Ship images hold 7 entries per animation phase, offset by enemytype; an exploded enemy
		 // uses the explosion frame of the same phase.
		 Image im=bb.ships[enemyobj[e].phase*7+enemyobj[e].enemytype];
		 if (enemyobj[e].exploded==true) im=bb.bigexplo[enemyobj[e].phase];
         gimg.drawImage(im,100+enemyobj[e].xpos-ox1-40,100+enemyobj[e].ypos-oy1-20,this);
		}
      if (enemyobj[e].xpos>=xp2-280 && enemyobj[e].xpos<xp2+280 &&
          enemyobj[e].ypos>=yp2-240 && enemyobj[e].ypos<yp2+240)
		{
         gimg.setClip(500,100,400,400);
		 Image im=bb.ships[enemyobj[e].phase*7+enemyobj[e].enemytype];
		 if (enemyobj[e].exploded==true) im=bb.bigexplo[enemyobj[e].phase];
         gimg.drawImage(im,500+enemyobj[e].xpos-ox2-40,100+enemyobj[e].ypos-oy2-20,this);
		}
	 }
	}

    // Player one's overlays: divider, both bombs, aim lines and texts. The other player's bomb and
    // aim line get only a coarse range check here; the clip does the exact cut.
    gimg.setClip(100,100,400,400);
    gimg.drawLine(499,100,499,500);
      if (flying==true)
	   gimg.fillOval(100+xpos-ox1-3,100+ypos-oy1-3,6,6);
      if (flying2==true && 
	     xpos2-ox1>=-100 && ypos2-oy1>=-100 &&
		 xpos2-ox1<500 && ypos2-oy1<500)
	   gimg.fillOval(100+xpos2-ox1-3,100+ypos2-oy1-3,6,6);
      // The aim line runs 20 pixels from the base centre along the current angle.
      if (status==1)
       gimg.drawLine(100+baseobj[index].xpos-ox1,
		             100+baseobj[index].ypos-oy1,
                      100+baseobj[index].xpos-ox1+(int)(Math.cos(alpha[index])*20.0),
		              100+baseobj[index].ypos-oy1+(int)(Math.sin(alpha[index])*20.0));
      if (status2==1 && 
	    baseobj[index2].xpos-ox1>=-100 && baseobj[index2].ypos-oy1>=-100 &&
		baseobj[index2].xpos-ox1<500 && baseobj[index2].ypos-oy1<500)
       gimg.drawLine(100+baseobj[index2].xpos-ox1,
		             100+baseobj[index2].ypos-oy1,
                      100+baseobj[index2].xpos-ox1+(int)(Math.cos(alpha2[index2])*20.0),
		              100+baseobj[index2].ypos-oy1+(int)(Math.sin(alpha2[index2])*20.0));


      gimg.drawString("Eliminated: "+eliminated+" Through: "+through+" Use DELETE to restart",200,160);

      // The game-over text is only shown; play and spawning continue.
      if (eliminated+through>=enemies)
	  {
       gimg.drawString("End of game! All enemies processed!",200,180);
	  }
	

      if (status==0) 
	  {
       gimg.drawString("Select base with cursor keys and enter!",200,200);
       gimg.drawString("Preselected: "+index,200,220);
	  }
      else if (status==1) 
	  {
       gimg.drawString("Select shooting direction with cursor keys!",200,200);
       gimg.drawString("Shoot with enter! Use - to select a base again!",200,220);
       if (flying==true) gimg.drawString("Bomb is flying! Cancel flight with a new bomb!",200,240);
	  }

    // The same overlays for player two's view, range-checking player one's items instead.
    gimg.setClip(500,100,400,400);
    gimg.drawLine(500,100,500,500);
      if (flying==true &&
	     xpos-ox2>=-100 && ypos-oy2>=-100 &&
		 xpos-ox2<500 && ypos-oy2<500)
	   gimg.fillOval(500+xpos-ox2-3,100+ypos-oy2-3,6,6);
      if (flying2==true) 
	   gimg.fillOval(500+xpos2-ox2-3,100+ypos2-oy2-3,6,6);
      if (status==1 &&
	    baseobj[index].xpos-ox2>=-100 && baseobj[index].ypos-oy2>=-100 &&
		baseobj[index].xpos-ox2<500 && baseobj[index].ypos-oy2<500)
       gimg.drawLine(500+baseobj[index].xpos-ox2,
		             100+baseobj[index].ypos-oy2,
                      500+baseobj[index].xpos-ox2+(int)(Math.cos(alpha[index])*20.0),
		               100+baseobj[index].ypos-oy2+(int)(Math.sin(alpha[index])*20.0));
      if (status2==1) 
       gimg.drawLine(500+baseobj[index2].xpos-ox2,
		             100+baseobj[index2].ypos-oy2,
                      500+baseobj[index2].xpos-ox2+(int)(Math.cos(alpha2[index2])*20.0),
		              100+baseobj[index2].ypos-oy2+(int)(Math.sin(alpha2[index2])*20.0));

      gimg.drawString("Eliminated: "+eliminated+" Through: "+through+" Use DELETE to restart",600,160);

      if (eliminated+through>=enemies)
	  {
       gimg.drawString("End of game! All enemies processed!",600,180);
	  }

      if (status2==0) 
	  {
       gimg.drawString("Select base with y, x and s!",600,200);
       gimg.drawString("Preselected: "+index2,600,220);
	  }
      else if (status2==1) 
	  {
       gimg.drawString("Select shooting direction with y and x!",600,200);
       gimg.drawString("Shoot with s! Use a to select a base again!",600,220);
       if (flying2==true) gimg.drawString("Bomb is flying! Cancel flight with a new bomb!",600,240);
	  }


    g.drawImage(bb.gi.img,-90,-100,this);
    gimg.dispose();
 }

 /**
  * Optional key remapper, consulted in run when its applyb flag is set; nothing in this class
  * assigns it.
  */
 KeyboardMapperSwing km=null;

}
