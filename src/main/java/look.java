/*
 * Lays out and paints the control panel of a drawing tool, and tests which part of the panel a
 * mouse position hits. The constructor sets fourteen button rectangles in x1, y1, x2 and y2 from
 * the canvas size. buttondraw and every hit test read those same arrays, so changing the layout
 * moves both the picture and the click areas. buttondraw paints the whole panel from state the
 * caller passes in. The push, palette, pen-mode and zoom tests turn a click into a button index, a
 * colour index or a zoom factor. lupechange_x and lupechange_y keep the view centred when the zoom
 * changes: on a return to 1x they save the last centre in lupe_bufx and lupe_bufy, and the next
 * zoom-in from 1x restores it.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

//外見クラス　・・・　この中にボタンなど外見に関するメソッドを集結させる　（UIの変更時にはこのファイルを変更すればよい）
@SuppressWarnings("removal")
class look extends Applet{
	
	/**
	 * All four arrays use the button numbers listed on x2. The corners are inclusive, but the hit
	 * tests use strict comparisons, so border pixels count as outside.
	 */
	private int []x1 = new int[14]; //ボタンの左上のｘ座標
	private int []x2 = new int[14]; //ボタンの右下のｘ座標　　（[0]・・・PEN,[1]・・・ERASER,[2]・・・PAINT bu,[3]・・・BRUSHbu,[4]・・・COLOR PICK UP,[5]・・・COLOR,[6]・・・UNDO,[7]・・・CLEAR bu,[8]・・・SAVE bu,[9]・・・MASK Off/On,[10]・・・MASK1,[11]・・・MASK2,[12]・・・MASK3,[13] SLIDE ）
	private int []y1 = new int[14]; //ボタンの左上のｙ座標　　〃　　〃　　〃　　〃　　〃　　〃　　〃　　　　〃　　〃　　〃　　〃　　〃　　〃　　〃　　〃
	private int []y2 = new int[14]; //ボタンの右下のｙ座標　　〃　　〃　　〃　　〃　　〃　　〃　　〃　　　　〃　　〃　　〃　　〃　　〃　　〃　　〃　　〃
	private int width,height;
	private int picw,pich; //画像サイズ
	private int fw;        //フレームの大きさ
	private int lupe_bufx,lupe_bufy; // 等倍に戻した時のパン中心(x,y)値
	/**
	 * A nonzero value hides the zoom buttons and their labels, and makes lupemode, lupeslide_x/y
	 * and lupebutton_x/y return their not-hit values.
	 */
	private int lupe_switch; //ルーペの使用可（0）、それ以外は使用不可
	
	public look(int f,int w,int h,int pw,int ph,int sw){ // f・・・フレームの大きさ、w・・・キャンバスの幅、h・・・キャンバスの高さ
		width=w; height=h; picw=pw;pich=ph; fw=f;lupe_switch=sw;
		
		//ボタンの形の設定
		//ボタンの左上点の座標と右下点の座標は以下のように決める
		x1[0]=width-fw; y1[0]=height/11*0;     x2[0]=width-1; y2[0]=height/11*0+height/11-1;
		x1[1]=width-fw; y1[1]=height/11*1;     x2[1]=width-1; y2[1]=height/11*1+height/11-1;
		x1[2]=width-fw; y1[2]=height/11*2;     x2[2]=width-1; y2[2]=height/11*2+height/11-1;
		x1[3]=width-fw; y1[3]=height/11*3;     x2[3]=width-1; y2[3]=height/11*3+height/11-1;		
		x1[4]=width-fw; y1[4]=height/11*4;     x2[4]=width-1; y2[4]=height/11*4+height/11-1;
		// COLOR spans rows 5 to 7 to leave room for the palette beside it. With height 550 each
		// row is 50 px, so COLOR covers y 250 to 399.
		x1[5]=width-fw; y1[5]=height/11*5;     x2[5]=width-1; y2[5]=height/11*7+height/11-1;
		x1[6]=width-fw; y1[6]=height/11*8;     x2[6]=width-1; y2[6]=height/11*8+height/11-1;
		// CLEAR and SAVE sit in a half-width column at the left edge: SAVE in row 0 and CLEAR in
		// row 10.
		x1[7]=0;        y1[7]=height/11*10;      x2[7]=fw/2-1; y2[7]=height/11*10+height/11-1;
		x1[8]=0;        y1[8]=0;      x2[8]=fw/2-1; y2[8]=height/11-1;
		// The mask toggle is half a row tall, and MASK1 to MASK3 follow in height/22 steps. With
		// height 550, MASK1 covers y 475 to 499.
		x1[9]=width-fw; y1[9]=height/11*9;     x2[9]=width-1; y2[9]=height/11*9+height/22-1;
		x1[10]=width-fw; y1[10]=height/22*19;     x2[10]=width-1; y2[10]=height/22*19+height/22-1;
		x1[11]=width-fw; y1[11]=height/22*20;     x2[11]=width-1; y2[11]=height/22*20+height/22-1;
		x1[12]=width-fw; y1[12]=height/22*21;     x2[12]=width-1; y2[12]=height/22*21+height/22-1;

		// SLIDE shares row 0 and ends at x1[0]-165, which is where the leftmost of the five 30 px
		// pen-mode squares begins.
		x1[13]=x1[0]-214; y1[13]=y1[0];     x2[13]=x1[0]-165; y2[13]=y2[0];
	}
	
	//ボタンをfillRectを用いて作成
	public void buttondraw(Graphics g,Color c,Color ubcolor,int mode,int pn,int reverse,Color co,int []pr,int []pg,int []pb,int fonta,boolean []smask,int []windowc,int dzoom,int lx,int ly){
							//mode--どのツールが選択されているかの情報　pn--どの色が選択されているかの情報　reverse--マスクの選択状態　co-現在のカラー情報　pr,pg,pb--パレットの色情報
		for(int i=0;i<9;i++){ //全ボタンの表示をする
			// Only tools 0 to 4 get a selected fill here. Mode 5 to 7 highlights a mask button and
			// mode 8 highlights SLIDE, both further down.
			if(i==mode && i<5){     //選択中のツール
				g.setColor(c);
			}else{
				g.setColor(ubcolor);
			}
			g.fillRect(x1[i],y1[i],x2[i]-x1[i],y2[i]-y1[i]);
			g.setColor(c);
			g.drawRect(x1[i],y1[i],x2[i]-x1[i],y2[i]-y1[i]); //1点ずれる
			
			// 各ボタン名の文字列
			g.setFont(new Font("Dialog", Font.PLAIN , 14));
			g.setColor(Color.black);
			switch(i){
			case 0:
				g.drawString("PEN",x1[0]+fonta/30,y1[0]+height/24);break;
			case 1:
				g.drawString("ERASER",x1[1]+fonta/30,y1[1]+height/24);break;
			case 2:
				g.drawString("PAINT",x1[2]+fonta/30,y1[2]+height/24);break;
			case 3:
				g.drawString("BRUSH",x1[3]+fonta/30,y1[3]+height/24);break;
			case 4:
				g.drawString("COLOR",x1[4]+fonta/30,y1[4]+height/24);g.drawString("PICK UP",x1[4]+fonta/30,y1[4]+height/24+15);break;
			case 5:
				g.drawString("COLOR",x1[5]+fonta/30,y1[5]+height/24);break;
			case 6:
				g.drawString("UNDO",x1[6]+fonta/30,y1[6]+height/24);break;
			case 7:
				g.drawString("CLEAR",x1[7]+fonta/30,y1[7]+height/24);break;
			case 8:
				g.drawString("SAVE",x1[8]+fonta/30,y1[8]+height/24);break;
			}
			if(i<5){ // ペンのモード
				if(i==pn && mode==0){ // 選択されたものを表示
					g.setColor(c);
				}else{
					g.setColor(ubcolor);
				}
				// The square for index i spans x1[0]-15-30*(i+1) to x1[0]-15-30*i, so i=0 covers
				// x1[0]-45 to x1[0]-15. penmode tests the same spans.
				g.fillRect(x1[0]-15-30*(i+1),y1[0],30,y2[0]-y1[0]);
				g.setColor(c);
				g.drawRect(x1[0]-15-30*(i+1),y1[0],30,y2[0]-y1[0]);
			}
			if(i<5 && lupe_switch==0){ // ルーペの倍率
				// Zoom squares map i 0 to 4 onto factors 1, 2, 4, 6 and 8. This is the order
				// lupemode returns and the order the x1 to x8 labels follow.
				if(dzoom==1&&i==0 || dzoom==2&&i==1 || dzoom==4&&i==2 || dzoom==6&&i==3 || dzoom==8&&i==4){ // 選択されたものを表示
					g.setColor(c);
				}else{
					g.setColor(ubcolor);
				}
				g.fillRect(x1[0]-15-30*(i+1),y2[0]+2,30,y2[0]-y1[0]);
				g.setColor(c);
				g.drawRect(x1[0]-15-30*(i+1),y2[0]+2,30,y2[0]-y1[0]);
			}
		}
		if(dzoom!=1){
			g.setColor(Color.black);
			
			// (width-fw-picw)/2+1 is the left edge of the image, centred in the area left of the
			// tool column. Each scroll track is 10 px thick and sits 16 px outside the image edge.
			g.drawRect((width-fw-picw)/2+1, (height-pich)/2+1-16, picw,10);
			g.drawRect((width-fw-picw)/2+1-16, (height-pich)/2+1, 10,pich);

			// The 20 px thumb maps the pan range 0 to picw-picw/dzoom onto 0 to picw-20. For
			// example, picw 400, dzoom 2 and lx 100 give 380*100/200 = 190. The dzoom!=1 test
			// keeps the divisor above zero.
			g.fillRect((width-fw-picw)/2+1+(picw-20)*lx/(picw-picw/dzoom),(height-pich)/2+1-16, 20,10);
			g.fillRect((width-fw-picw)/2+1-16,(height-pich)/2+1+(pich-20)*ly/(pich-pich/dzoom), 10,20);
		}
		if(lupe_switch==0){
			g.drawString("x1", (x1[0]-45)+8, y2[0]+25);
			g.drawString("x2", (x1[0]-75)+8, y2[0]+25);
			g.drawString("x4", (x1[0]-105)+8, y2[0]+25);
			g.drawString("x6", (x1[0]-135)+8, y2[0]+25);
			g.drawString("x8", (x1[0]-165)+8, y2[0]+25);
		}
		if(mode==8){
			g.setColor(c);
		}else{
			g.setColor(ubcolor);
		}
		g.fillRect(x1[13],y1[13],x2[13]-x1[13],y2[13]-y1[13]);
		g.setColor(c);
		g.drawRect(x1[13],y1[13],x2[13]-x1[13],y2[13]-y1[13]);
		g.setColor(Color.black);
		g.drawString("SLIDE",x1[13]+fonta/30,y1[13]+height/24); 

		g.setColor(ubcolor);
		g.fillRect(x1[9],y1[9],x2[9]-x1[9],y2[9]-y1[9]); //1点ずれる
		g.setColor(c);
		g.drawRect(x1[9],y1[9],x2[9]-x1[9],y2[9]-y1[9]); //1点ずれる
		g.setColor(Color.black);
		if(reverse==0){
			g.drawString("MASK::Normal",x1[9]+fonta/30,y1[9]-2+height/24);
		}else{
			g.drawString("MASK::Reverse",x1[9]+fonta/30,y1[9]-2+height/24);
		}
		
		for(int i=1;i<4;i++){
			// Loop index i from 1 to 3 pairs MASK_i with button 9+i and with mode 4+i.
			if(mode==4+i){ // 選択されたものを表示
				g.setColor(c);
			}else{
				g.setColor(ubcolor);
			}
			g.fillRect(x1[9+i],y1[9+i],x2[9+i]-x1[9+i],y2[9+i]-y1[9+i]); //1点ずれる
			g.setColor(c);
			g.drawRect(x1[9+i],y1[9+i],x2[9+i]-x1[9+i],y2[9+i]-y1[9+i]); //1点ずれる
			g.setColor(Color.black);
			g.drawString("MASK"+i,x1[9+i]+fonta/30,y1[9+i]-2+height/24);
			// An enabled mask shows its colour from windowc as a swatch; a disabled mask shows
			// OFF.
			if(smask[i-1]){
				g.setColor(new Color(windowc[i-1]));
				g.fillRect(x1[9+i]+fonta/30+55,y1[9+i]-2+height/24-10, 20,10);
				g.setColor(Color.black);
				g.drawRect(x1[9+i]+fonta/30+55,y1[9+i]-2+height/24-10, 20,10);
			}else{
				g.setColor(Color.black);
				g.drawString("OFF",x1[9+i]+fonta/30+55,y1[9+i]-2+height/24);
			}
		}
		// These icons go into the pen-mode squares, from index 0 to 4: a freehand curve, a line, a
		// rectangle, an oval and two quarter arcs. Their y values are fractions of y2[0], which
		// works because y1[0] is 0.
		g.setColor(Color.black); //ペンのモードのボタンのアイコン
		g.drawLine((x1[0]-45)+5, y2[0]/8, (x1[0]-45)+7, y2[0]/10);
		g.drawLine((x1[0]-45)+7, y2[0]/10, (x1[0]-45)+8, y2[0]/8);
		g.drawLine((x1[0]-45)+9, y2[0]/8, (x1[0]-45)+10, y2[0]/5);
		g.drawLine((x1[0]-45)+10, y2[0]/5, (x1[0]-45)+11, y2[0]/2);
		g.drawLine((x1[0]-45)+11, y2[0]/2, (x1[0]-45)+12, y2[0]*3/4);
		g.drawLine((x1[0]-45)+12, y2[0]*3/4, (x1[0]-45)+14, y2[0]*4/5);
		g.drawLine((x1[0]-45)+14, y2[0]*4/5, (x1[0]-45)+16, y2[0]*4/5);
		g.drawLine((x1[0]-45)+16, y2[0]*4/5, (x1[0]-45)+20, y2[0]*7/10);
		g.drawLine((x1[0]-45)+20, y2[0]*7/10, (x1[0]-45)+22, y2[0]*3/5);
		g.drawLine((x1[0]-45)+22, y2[0]*3/5,  (x1[0]-45)+24, y2[0]/2);
		g.drawLine((x1[0]-45)+24, y2[0]/2, (x1[0]-45)+28, y2[0]*2/5);
		
		g.drawLine(x1[0]-75+4,y2[0]/8, (x1[0]-45-4),y2[0]*7/8); // /
		g.drawRect(x1[0]-105+4,y2[0]/8,22,y2[0]*3/4); // □
		g.drawArc(x1[0]-135+4,y2[0]/8,22,y2[0]*3/4,0,360); // ○
		g.drawArc((x1[0]-165)+4-11,y2[0]/8,22,y2[0]*3/4,0,90); // 1/4
		g.drawArc((x1[0]-165)+4+11,y2[0]/8,22,y2[0]*3/4,180,90); // 2/4
		
		g.setColor(co);
		g.fillRect(x1[5]+fonta/30+60,y1[5]+height/24-10, 20,10);
		g.setColor(Color.black);
		g.drawRect(x1[5]+fonta/30+60,y1[5]+height/24-10, 20,10);
		
		// Palette entries 0 to 5 form the column 20 px left of COLOR, and entries 6 to 11 form the
		// column 38 px left of it. Rows are spaced one sixth of the COLOR height apart, the same
		// grid pallet_push checks.
		for(int i=0;i<6;i++){
			g.setColor(new Color(pr[i], pg[i], pb[i]));
			g.fillRect(x1[5]-20, y1[5]+(y2[5]-y1[5])*i/6, 14, 14);
			g.setColor(new Color(pr[i+6], pg[i+6], pb[i+6]));
			g.fillRect(x1[5]-38, y1[5]+(y2[5]-y1[5])*i/6, 14, 14);
			g.setColor(Color.black);
			g.drawRect(x1[5]-20, y1[5]+(y2[5]-y1[5])*i/6, 14, 14);
			g.drawRect(x1[5]-38, y1[5]+(y2[5]-y1[5])*i/6, 14, 14);
		}
	}

	// ボタンが押された時判定   i・・・判定したボタン番号
	public boolean push_or_not(int x,int y,int i){ 
		// The strict comparisons exclude the outline pixels.
		if(x>x1[i]&&x<x2[i]&&y1[i]<y&&y<y2[i]){
			return true;
		}
		return false;
	}
	
	//パレット内にマウスカーソルがあるか判定
	public boolean pallet_in(int x,int y){
		// This box spans both palette columns and the gaps between swatches, so a true result can
		// still make pallet_push return -1.
		if(x>x1[5]-38&&x<x1[5]-6&&y>y1[5]&&y<y1[5]+(y2[5]-y1[5])*5/6+14){
			return true;
		}
		return false;
	}

	//パレットのどの色が押されたかを判定
	public int pallet_push(int x,int y){
		// The right column, entries 0 to 5, is tested first.
		if(x>x1[5]-20&&x<x1[5]-6&&y>y1[5]&&y<y1[5]+14){
			return 0;
		}else if(x>x1[5]-20&&x<x1[5]-6&&y>y1[5]+(y2[5]-y1[5])*1/6&&y<y1[5]+(y2[5]-y1[5])*1/6+14){
			return 1;
		}else if(x>x1[5]-20&&x<x1[5]-6&&y>y1[5]+(y2[5]-y1[5])*2/6&&y<y1[5]+(y2[5]-y1[5])*2/6+14){
			return 2;
		}else if(x>x1[5]-20&&x<x1[5]-6&&y>y1[5]+(y2[5]-y1[5])*3/6&&y<y1[5]+(y2[5]-y1[5])*3/6+14){
			return 3;
		}else if(x>x1[5]-20&&x<x1[5]-6&&y>y1[5]+(y2[5]-y1[5])*4/6&&y<y1[5]+(y2[5]-y1[5])*4/6+14){
			return 4;
		}else if(x>x1[5]-20&&x<x1[5]-6&&y>y1[5]+(y2[5]-y1[5])*5/6&&y<y1[5]+(y2[5]-y1[5])*5/6+14){
			return 5;
		}
		
		if(x>x1[5]-38&&x<x1[5]-24&&y>y1[5]&&y<y1[5]+14){
			return 6;
		}else if(x>x1[5]-38&&x<x1[5]-24&&y>y1[5]+(y2[5]-y1[5])*1/6&&y<y1[5]+(y2[5]-y1[5])*1/6+14){
			return 7;
		}else if(x>x1[5]-38&&x<x1[5]-24&&y>y1[5]+(y2[5]-y1[5])*2/6&&y<y1[5]+(y2[5]-y1[5])*2/6+14){
			return 8;
		}else if(x>x1[5]-38&&x<x1[5]-24&&y>y1[5]+(y2[5]-y1[5])*3/6&&y<y1[5]+(y2[5]-y1[5])*3/6+14){
			return 9;
		}else if(x>x1[5]-38&&x<x1[5]-24&&y>y1[5]+(y2[5]-y1[5])*4/6&&y<y1[5]+(y2[5]-y1[5])*4/6+14){
			return 10;
		}else if(x>x1[5]-38&&x<x1[5]-24&&y>y1[5]+(y2[5]-y1[5])*5/6&&y<y1[5]+(y2[5]-y1[5])*5/6+14){
			return 11;
		}
		
		// A position in a gap between swatches, or outside the palette, gives -1.
		return -1;
	}

	//どのペンのモードが選択されたかを判定
	public boolean penmode(int x,int y,int i){
		// The upper bound y2[0]-y1[0] equals y2[0] only because y1[0] is 0.
		if(x>x1[0]-15-30*(i+1)&&x<x1[0]-15-30*(i)&&y1[0]<y&&y<y2[0]-y1[0]){
			return true;
		}
		return false;
	}

	//どの拡大率が選択されたかを判定
	public int lupemode(int x,int y){
		if(lupe_switch==0){
			// The band starts 2 px below row 0 and is one row tall, matching the drawn squares.
			// The method returns the zoom factor, or 0 on a miss or when lupe_switch is nonzero.
			if(x>x1[0]-15-30  &&x<x1[0]-15     &&y2[0]+2<y&&y<2*y2[0]+2-y1[0]){
				return 1;
			}else if(x>x1[0]-15-30*2&&x<x1[0]-15-30&&y2[0]+2<y&&y<2*y2[0]+2-y1[0]){
				return 2;
			}else if(x>x1[0]-15-30*3&&x<x1[0]-15-60&&y2[0]+2<y&&y<2*y2[0]+2-y1[0]){
				return 4;
			}else if(x>x1[0]-15-30*4&&x<x1[0]-15-90&&y2[0]+2<y&&y<2*y2[0]+2-y1[0]){
				return 6;
			}else if(x>x1[0]-15-30*5&&x<x1[0]-15-120&&y2[0]+2<y&&y<2*y2[0]+2-y1[0]){
				return 8;
			}
		}
		return 0;
	}
	
	// ********************************************************************************************************ルーペのスライダーに関するもの
	
	//ルーペのスライダーがクリックされたかどうかの判定
	//x軸スライダーが押されたかを判定
	public int lupeslide_x(int x,int y,int zoom){
		if(lupe_switch==0 && x>(width-fw-picw)/2+1&&x<(width-fw-picw)/2+1+picw&&y>(height-pich)/2+1-16&&y<(height-pich)/2+1-6){
			// This maps a click along the track to a pan offset. For example, with picw 400 and
			// zoom 4 the range is 300, and a click 200 px in gives 300*200/400 = 150. zoom must
			// not be 0.
			int px=(picw-picw/zoom)*(x-((width-fw-picw)/2+1))/picw;
			// A click within 3 px of the end snaps to the maximum offset, so the right edge stays
			// reachable despite the rounding down.
			if (px>picw-(picw/zoom)-3){
				return picw-(picw/zoom);
			}else{
				return px;
			}
		}else{
			// -100 means no hit; valid offsets are never negative.
			return -100;
		}
	}
	
	//y軸スライダーが押されたかを判定
		public int lupeslide_y(int x,int y,int zoom){
			if(lupe_switch==0 && x>(width-fw-picw)/2+1-16&&x<(width-fw-picw)/2+1-6&&y>(height-pich)/2+1&&y<(height-pich)/2+1+pich){
				// This is the vertical counterpart of lupeslide_x and has the same snap and -100
				// rules.
				int py=(pich-pich/zoom)*(y-((height-pich)/2+1))/pich;
				if(py>pich-pich/zoom-3){
					return pich-(pich/zoom);
				}else{
					return py;
				}
			}else{
				return -100;
			}
		}	
	
	
	
	
	//x軸ボタンが押されたかを判定
	public boolean lupebutton_x(int x,int y,int panx,int zoom){
		// This tests for the thumb at the position buttondraw paints it. When lupe_switch is 0,
		// zoom must be above 1; with zoom 1 the divisor picw-picw/zoom is 0 and the integer
		// division throws ArithmeticException.
		if(lupe_switch==0 && x>((width-fw-picw)/2+1)+(picw-20)*panx/(picw-(picw/zoom))&&x<((width-fw-picw)/2+1)+(picw-20)*panx/(picw-(picw/zoom))+20&&y>(height-pich)/2+1-16&&y<(height-pich)/2+1-6){
			return true;
		}
		return false;
	}
	//y軸ボタンが押されたかを判定
	public boolean lupebutton_y(int x,int y,int pany,int zoom){
		if(lupe_switch==0 && x>(width-fw-picw)/2+1-16&&x<(width-fw-picw)/2+1-6&&y>(height-pich)/2+1+(pich-20)*pany/(pich-pich/zoom)&&y<(height-pich)/2+1+(pich-20)*pany/(pich-pich/zoom)+20){
			return true;
		}
		return false;
	}
	
	//ズームが変更された時の処理
	//x軸へのオフセットが変更された時の処理
	public int lupechange_x(int oldzoom,int zoom,int panx){
		// Leaving zoom for 1x saves the current view centre, for example panx 100 at zoom 2 with
		// picw 400 saves 200, then returns offset 0.
		if(zoom==1){
			if(oldzoom!=1){
				lupe_bufx=panx+(picw/oldzoom)/2;
			}
			return 0;
		}
		// Coming from 1x re-centres on the saved centre, clamped to the valid range. If nothing
		// has been saved yet, lupe_bufx is 0, so the offset clamps to 0.
		if(oldzoom==1){
			int x=lupe_bufx-(picw/zoom)/2;
			if(x<0){
				x=0;
			}else if(x>picw-(picw/zoom)){
				x=picw-(picw/zoom);
			}
			return x;
		}
		if(oldzoom==zoom){
			return panx;
		}
		// Zooming in keeps the centre fixed. For example, picw 400 going from zoom 2 to 4 with
		// panx 100 gives 100+(200-100)/2 = 150, and the centre stays at 200.
		if(oldzoom<zoom){
			return panx+((picw/oldzoom)-(picw/zoom))/2;
		}else{
			// Zooming out widens the view, so the result is clamped. For example, panx 0 going
			// from zoom 4 to 2 gives -50, which clamps to 0.
			int x=panx-((picw/zoom)-(picw/oldzoom))/2;
			if(x<0){
				x=0;
			}else if(x>picw-(picw/zoom)){
				x=picw-(picw/zoom);
			}
			return x;
		}
	}
	
	//y軸へのオフセットが変更された時の処理
	public int lupechange_y(int oldzoom,int zoom,int pany){
		// This mirrors lupechange_x for the vertical offset, using pich and lupe_bufy.
		if(zoom==1){
			if(oldzoom!=1){
				lupe_bufy=pany+(pich/oldzoom)/2;
			}
			return 0;
		}
		if(oldzoom==1){
			int y=lupe_bufy-(pich/zoom)/2;
			if(y<0){
				y=0;
			}else if(y>pich-(pich/zoom)){
				y=pich-(pich/zoom);
			}
			return y;
		}
		if(oldzoom==zoom){
			return pany;
		}
		if(oldzoom<zoom){
			return pany+((pich/oldzoom)-(pich/zoom))/2;
		}else{
			int y=pany-((pich/zoom)-(pich/oldzoom))/2;
			if(y<0){
				y=0;
			}else if(y>pich-(pich/zoom)){
				y=pich-(pich/zoom);
			}
			return y;
		}
	}
}
