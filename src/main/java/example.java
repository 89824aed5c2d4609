/*
 * A Canvas in a Frame keeps tool state in fields; each mouse press runs click, which asks lk which
 * button areas hold the point, updates mode, pen, colour, zoom and pan, then repaints, and paint
 * passes that state back to lk.buttondraw.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//lookの使用例　・・・　lookが描いたボタンをクリックすると状態が変わり再描画する
class example extends Canvas{
	look lk = new look(150,900,660,400,400,0);
	int mode=0,pn=0,reverse=0,zoom=1,lx=0,ly=0;
	Color co=Color.black;
	/**
	 * Palette index p gives Color(pr[p],pg[p],pb[p]); p=11 gives (0,128,128).
	 */
	int []pr={0,255,0,0,255,255,255,128,128,0,128,0};
	int []pg={0,0,255,0,255,0,255,128,0,128,128,128};
	int []pb={0,0,0,255,0,255,255,128,0,0,0,128};
	boolean []smask={true,false,false};
	int []windowc={0xff8000,0,0};

	example(){
		setPreferredSize(new Dimension(900,660));
		addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent e){
				click(e.getX(),e.getY());
			}
		});
	}

	void click(int x,int y){
		// There is no break, so the last hit index wins; 10..12 become modes 5..7, 13 becomes mode
		// 8, and 9 flips reverse between 0 and 1.
		for(int i=0;i<14;i++){
			if(lk.push_or_not(x,y,i)){
				if(i<5) mode=i;
				if(i>=10 && i<=12) mode=i-5;
				if(i==13) mode=8;
				if(i==9) reverse=1-reverse;
			}
		}
		for(int i=0;i<5;i++){
			if(lk.penmode(x,y,i)) pn=i;
		}
		int p=lk.pallet_push(x,y);
		if(lk.pallet_in(x,y) && p>=0){
			co=new Color(pr[p],pg[p],pb[p]);
		}
		int z=lk.lupemode(x,y);
		if(z!=0){
			// The old zoom is passed here before zoom is reassigned below.
			lx=lk.lupechange_x(zoom,z,lx);
			ly=lk.lupechange_y(zoom,z,ly);
			zoom=z;
		}
		if(zoom!=1){
			int sx=lk.lupeslide_x(x,y,zoom),sy=lk.lupeslide_y(x,y,zoom);
			// -100 means that slider was missed, so the pan keeps its value.
			if(sx!=-100) lx=sx;
			if(sy!=-100) ly=sy;
		}
		repaint();
	}

	public void paint(Graphics g){
		lk.buttondraw(g,Color.orange,Color.lightGray,mode,pn,reverse,co,pr,pg,pb,150,smask,windowc,zoom,lx,ly);
	}

	public static void main(String []args){
		Frame f=new Frame("look");
		f.add(new example());
		f.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				System.exit(0);
			}
		});
		f.pack();
		f.setVisible(true);
	}
}
